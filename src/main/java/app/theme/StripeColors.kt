package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colors that icons take. */
class StripeColors(val iconColor: Color)

/** The colors in use; without a theme, a dark grey for icons. */
val LocalStripeColors = p0.l0 { StripeColors(iconColor = Color(0xFF212121UL shl 32)) }
