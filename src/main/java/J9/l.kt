package J9

/** The payment theme's colors in the composition: component (a), border (b), on-component text (d) and subtitle (e). */
object l {
    class Colors(@JvmField val a: Long, @JvmField val b: Long, @JvmField val d: Long, @JvmField val e: Long)

    private val colors = Colors(0xFFFFFFFFL shl 32, 0xFFDDDDDDL shl 32, 0xFF212121L shl 32, 0xFF616161L shl 32)

    @JvmStatic
    fun g(composer: p0.v_2): Colors = colors
}
