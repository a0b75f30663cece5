// Stands in for Compose's Color under its real name: the same type as F0.p_2.
package androidx.compose.ui.graphics

typealias Color = F0.p_2

fun Color(value: ULong): Color = F0.p_2(value.toLong())

/** The color as an Android ARGB int (sRGB colors only). */
fun Color.toArgb(): Int = (a ushr 32).toInt()
