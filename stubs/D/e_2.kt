// Stands in for Compose foundation's BorderStroke factory (obfuscated D.e_2.o): a border's width
// and color.
package D

object e_2 {
    data class BorderStroke(val width: Float, val color: Long)

    @JvmStatic
    fun o(width: Float, color: Long): BorderStroke = BorderStroke(width, color)
}
