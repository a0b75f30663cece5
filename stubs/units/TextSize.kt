// Stands in for Compose UI's packed TextUnit (type in bits 32-39, float amount in the low 32 bits) and
// TextUnitType equality.
package units

object TextSize {
    @JvmStatic
    fun type(v: Long): Long = v and 0xFF_0000_0000L

    @JvmStatic
    fun value(v: Long): Float = Float.fromBits((v and 0xFFFF_FFFFL).toInt())
}

object TextSizeType {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}
