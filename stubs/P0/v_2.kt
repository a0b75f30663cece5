// Stands in for Compose UI's PointerInputChange (obfuscated P0.v_2): a pointer's position (packed
// offset) at a time; a() consumes it.
package P0

class v_2(val uptimeMillis: Long, val position: Long) {
    var isConsumed = false
        private set

    fun a() {
        isConsumed = true
    }
}
