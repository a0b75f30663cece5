/*
 * Builds packed sp and em values.
 */
package app.helpers

/** TextUnit values packed as Compose packs them: the unit type in the high 32 bits, the float value in the low. */
object N_2 {
    /**
     * Unit type 1 in the high word. For example, l(16) packs 16f's bits 0x41800000 into
     * 0x1_4180_0000.
     */
    private const val SP = 0x1_0000_0000L
    /**
     * Unit type 2; the low-word mask keeps a negative value's sign-extended bits out of the type.
     */
    private const val EM = 0x2_0000_0000L

    /** [value] of the unit [type]. */
    @JvmStatic
    fun o(value: Int, type: Long): Long = type or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    /** [value].em */
    @JvmStatic
    fun i(value: Double): Long = EM or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    /** [value].sp */
    @JvmStatic
    fun l(value: Int): Long = o(value, SP)
}
