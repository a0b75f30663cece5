// Stands in for Compose UI's Density (obfuscated o1.b_2): d0 rounds dp to pixels.
package o1

fun interface b_2 {
    fun d0(dp: Float): Int
}
