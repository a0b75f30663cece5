// Stands in for Compose UI's clip modifier: it only affects drawing, so it leaves the modifier as it is.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.clip(shape: Any): Modifier = this
