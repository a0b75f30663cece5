// Stands in for Compose foundation's source-style layouts (Column, Row, Box, fillMaxWidth, padding): Column
// emits a container node into the running composition; the host lays nodes out by itself, so size
// and padding modifiers leave the modifier as it is.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Column, Row and Box emit nodes, but Box ignores contentAlignment, and the size and padding
 * extensions return the receiver unchanged, whereas Compose applies them.
 */
typealias ColumnScope = Z.v_2

interface RowScope

interface BoxScope

private object Scopes : ColumnScope, RowScope, BoxScope

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    currentComposer.emit({ this.modifier = modifier }) { Scopes.content() }

@Composable
fun Row(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) =
    currentComposer.emit({
        this.modifier = modifier
        measurePolicy = LayoutNode.Row
    }) { Scopes.content() }

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart, content: @Composable BoxScope.() -> Unit) =
    currentComposer.emit({ this.modifier = modifier }) { Scopes.content() }

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this

fun Modifier.padding(horizontal: Dp): Modifier = this

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = this

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp): Modifier = this

fun Modifier.size(size: Dp): Modifier = this

fun Modifier.statusBarsPadding(): Modifier = this

/** Window insets; ime is the soft keyboard's, read from the host view's window. */
class WindowInsets(private val bottomPx: Int) {
    fun getBottom(density: o1.b_2): Int = bottomPx

    companion object
}

val WindowInsets.Companion.ime: WindowInsets
    @Composable get() = WindowInsets(
        androidx.compose.ui.platform.LocalView.current.rootWindowInsets?.getInsets(android.view.WindowInsets.Type.ime())?.bottom ?: 0
    )
