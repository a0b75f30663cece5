// Stands in for Compose UI's colorResource: the color [id] of the composition's context.
package androidx.compose.ui.res

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id).toLong() shl 32)
