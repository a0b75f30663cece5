/*
 * Reads ButtonColorProvider's ripple alpha and default color for each button type inside a
 * composition, then compares them. Primary and Secondary share ripple settings, Tertiary differs
 * with a pressed alpha of 0.24, and Tertiary's color follows the theme's default icon color.
 */
package app.selmenix

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.theme.LocalStripeColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonColorProviderTest {
    @Test
    fun rippleFollowsTheButtonTypesBackgroundAndTertiaryTakesTheIconColor() {
        val alphas = HashMap<ButtonType, RippleAlpha>()
        val colors = HashMap<ButtonType, Color>()
        ComposeView(RuntimeEnvironment.getApplication()).setContent { _, _ ->
            for (type in listOf(ButtonType.Primary, ButtonType.Secondary, ButtonType.Tertiary)) {
                // Both calls run inside the content lambda and are stored in the maps for the
                // assertions after setContent returns.
                alphas[type] = ButtonColorProvider(type).rippleAlpha()
                colors[type] = ButtonColorProvider(type).defaultColor()
            }
        }
        assertEquals(alphas[ButtonType.Primary], alphas[ButtonType.Secondary])
        assertNotEquals(alphas[ButtonType.Primary], alphas[ButtonType.Tertiary])
        assertEquals(0.24f, alphas[ButtonType.Tertiary]!!.pressedAlpha, 0f)
        assertEquals(Color.d.a, colors[ButtonType.Primary]!!.a)
        assertEquals(LocalStripeColors.defaultValue().iconColor.a, colors[ButtonType.Tertiary]!!.a)
    }
}
