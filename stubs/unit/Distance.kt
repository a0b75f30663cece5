// Stands in for Compose UI's Dp: a distance in dp, ordered by value.
package unit

class Distance(val value: Float) : Comparable<Distance> {
    override fun compareTo(other: Distance): Int = value.compareTo(other.value)
}
