package m8

/** The financial connections theme's colors; g is the icon tint (a packed color). */
class b_2(@JvmField val g: Long)
