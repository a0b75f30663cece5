// Stands in for Compose UI's Offset: x and y packed in a Long.
package E0

class c_2(@JvmField val a: Long) {
    companion object {
        /** Offset.Zero. */
        @JvmField
        val b = 0L

        /** Whether two packed offsets are equal. */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second
    }
}
