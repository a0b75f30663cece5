// Stands in for Compose material's RippleTheme and RippleAlpha: the color and the alphas of the
// ripple a click draws; defaultRippleAlpha picks the material alphas for a content color.
package androidx.compose.material.ripple

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class RippleAlpha(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)

interface RippleTheme {
    @Composable
    fun defaultColor(): Color

    @Composable
    fun rippleAlpha(): RippleAlpha

    companion object {
        private val lightHighContrast = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)
        private val lightLowContrast = RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f)
        private val dark = RippleAlpha(0.08f, 0.12f, 0.04f, 0.10f)

        /** On a light theme, a light content color (luminance above 0.5) gets the high-contrast alphas. */
        fun defaultRippleAlpha(contentColor: Color, lightTheme: Boolean): RippleAlpha = when {
            !lightTheme -> dark
            contentColor.luminance() > 0.5f -> lightHighContrast
            else -> lightLowContrast
        }

        /**
         * Reads the packed value as sRGB with no color-space check, unlike Compose's luminance,
         * which converts through the color's own transfer function.
         */
        private fun Color.luminance(): Float {
            val argb = (a ushr 32).toInt()
            fun linear(channel: Int): Double = (channel / 255.0).let { if (it <= 0.04045) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            return (0.2126 * linear(argb shr 16 and 0xFF) + 0.7152 * linear(argb shr 8 and 0xFF) + 0.0722 * linear(argb and 0xFF)).toFloat()
        }
    }
}
