/*
 * Supplies a button's ripple from its ButtonType. The alpha comes from the variant's enabled
 * background color. The ripple color is Color.d for Primary and Secondary, and the theme's icon
 * color for Tertiary.
 */
package app.selmenix

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalStripeColors

class ButtonColorProvider(
    val variant: ButtonType
) : RippleTheme {

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Passing true picks the background color of the enabled state.
        val color = variant.buttonColors().backgroundColor(true).value
        // Light-theme alpha, high contrast when the color's luminance is above 0.5
        return RippleTheme.defaultRippleAlpha(color, lightTheme = true)
    }

    @Composable
    override fun defaultColor(): Color {
        return when (variant) {
            ButtonType.Secondary -> Color.d
            ButtonType.Tertiary -> {
                val colors = LocalStripeColors.current
                colors.iconColor
            }
            ButtonType.Primary -> Color.d
        }
    }
}
