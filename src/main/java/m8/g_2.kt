package m8

/** the connection sheet's color locals: e, the colors (the picker's ThemeColors). */
object g_2 {
    @JvmField
    val e = theme.ThemeLocals.LocalColors
}

typealias b_2 = theme.ThemeColors
