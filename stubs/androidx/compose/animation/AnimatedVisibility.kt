// Stands in for Compose's AnimatedVisibility: shows its content while visible, without animating.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun AnimatedVisibility(visible: Boolean, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startReplaceableGroup(visible.hashCode())
    if (visible) content()
    composer.endReplaceableGroup()
}
