// Stands in for Compose UI text's TextRange, boxed (obfuscated c1.D_2): start in the high 32 bits, end in the low.
package c1

data class D_2(@JvmField val a: Long) {
    companion object {
        /** Whether two packed ranges are equal. */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
