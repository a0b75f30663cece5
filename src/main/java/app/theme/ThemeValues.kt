/*
 * Holds one fixed set of colors and dimensions, which appColors and appDimens return as the same
 * instances each time. cardBorder builds a card outline from them.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AppColors(val background: Color, val border: Color, val divider: Color)

class AppDimens(val cornerRadius: Dp, val borderWidth: Dp, val small: Dp)

private val colors = AppColors(Color((0xFFFFFFFFL shl 32).toULong()), Color((0xFFE0E6EBL shl 32).toULong()), Color((0xFFE0E6EBL shl 32).toULong()))

/**
 * The border width of 1 dp doubles to 2 for a selected card's outline.
 */
private val dimens = AppDimens(cornerRadius = 6.dp, borderWidth = 1.dp, small = 8.dp)

fun appColors(): AppColors = colors

fun appDimens(): AppDimens = dimens

/** A card's outline: thicker while it is [selected]. */
fun cardBorder(selected: Boolean) =
    D.e_2.o(if (selected) dimens.borderWidth.value * 2 else dimens.borderWidth.value, colors.border.a)
