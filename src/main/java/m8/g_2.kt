package m8

/** The financial connections theme's locals: e holds its colors. */
object g_2 {
    @JvmField
    val e = p0.l0 { b_2(0xFF30313DL shl 32) }
}
