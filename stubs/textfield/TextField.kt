// Stands in for Compose foundation's text field min-size state and default-size measurement.
package textfield

import android.graphics.Paint

/** What the text field's minimum size was last measured with, and that size (width high, height low 32 bits). */
class MinSizeState {
    var minSize = 0L
    var layoutDirection: Any? = null
    var density: Any? = null
    var fontFamilyResolver: Any? = null
    var resolvedStyle: Any? = null
    var typeface: Any? = null
}

object TextSizing {
    /** The text a default size is measured from. */
    @JvmField
    val sample = "H".repeat(10)

    /** The size of [lines] lines of [text] in [style]'s font size (sp taken as dp), packed. */
    @JvmStatic
    fun measureDefault(style: c1.E_2, density: o1.b_2, resolver: font.FontFamilyResolver, text: String, lines: Int): Long {
        val size = Float.fromBits(style.fontSize.toInt()).takeIf { style.fontSize != 0L } ?: 14f
        // Plain Paint at that size: the style's font, weight and spacing, which Compose applies,
        // are ignored.
        val paint = Paint().apply { textSize = density.d0(size).toFloat() }
        val width = Math.ceil(paint.measureText(text).toDouble()).toLong()
        val height = Math.ceil((paint.fontSpacing * lines).toDouble()).toLong()
        return (width shl 32) or (height and 0xFFFF_FFFFL)
    }
}
