// Stands in for Compose's Modifier.clickable: the host view calls onClick when it is clicked.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class Clickable(val onClick: () -> Unit)

fun Modifier.clickable(onClick: () -> Unit): Modifier = with(Clickable(onClick))
