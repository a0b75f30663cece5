// Stands in for Compose foundation's background and border modifiers: they only draw, so they
// leave the modifier as it is.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Modifier.background(color: Color, shape: Any): Modifier = this

fun Modifier.border(border: D.e_2.BorderStroke, shape: Any): Modifier = this
