// Stands in for Compose UI's VelocityTracker (obfuscated Q0.d_2): the positions (packed offsets) it was given, by time.
package Q0

class d_2 {
    val samples = ArrayList<Pair<Long, Long>>()

    fun add(timeMillis: Long, position: Long) {
        samples += timeMillis to position
    }
}
