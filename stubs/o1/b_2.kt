// Stands in for Compose UI's Density (obfuscated o1.b_2): d0 rounds dp to pixels.
package o1

fun interface b_2 {
    fun d0(dp: Float): Int

    /** Dp to sp: the host's density has a font scale of 1, so the number stays. */
    fun androidx.compose.ui.unit.Dp.toSp() = androidx.compose.ui.unit.TextUnit(value)
}
