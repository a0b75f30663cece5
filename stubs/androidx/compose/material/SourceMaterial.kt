// Stands in for Compose material's source-style pieces: ContentAlpha, CircularProgressIndicator,
// IconButton, Icon (of a vector), TopAppBar and the modal bottom sheet (its value, state, defaults,
// layout). The sheet shows its content while its state is not Hidden.
package androidx.compose.material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * These composables emit nodes that keep only modifier, click and content data; tints, colors,
 * stroke widths, elevation, gestures and sheet shape are ignored, unlike Compose material.
 */
@RequiresOptIn
annotation class ExperimentalMaterialApi

object ContentAlpha {
    const val high = 1f
    const val disabled = 0.38f
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Black, strokeWidth: Dp = 4.dp) =
    currentComposer.emit({ this.modifier = modifier })

/** A clickable node around [content]; clicks reach [onClick] only while [enabled]. */
@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    currentComposer.emit({
        this.modifier = modifier
        this.onClick = if (enabled) onClick else null
    }, content)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Black) =
    currentComposer.emit({
        isImage = true
        this.contentDescription = contentDescription
        this.modifier = modifier
    })

/** A row: the navigation icon, the title, the actions. */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.surface,
    elevation: Dp = 4.dp,
) = currentComposer.emit({
    this.modifier = modifier
    measurePolicy = LayoutNode.Row
}) {
    navigationIcon?.invoke()
    title()
    actions()
}

typealias ModalBottomSheetValue = j0.X0_2

/** The sheet's value; a move happens only when confirmStateChange allows it. */
class ModalBottomSheetState(initialValue: ModalBottomSheetValue, private val confirmStateChange: (ModalBottomSheetValue) -> Boolean) {
    private val state = p0.SnapshotState(initialValue)
    private val flow = MutableStateFlow(initialValue)

    /** Every value the sheet takes. */
    val values: StateFlow<ModalBottomSheetValue> get() = flow

    val currentValue: ModalBottomSheetValue get() = state.value

    /**
     * Always equals currentValue, since moves are instant; in Compose it is the value a running
     * animation heads to.
     */
    val targetValue: ModalBottomSheetValue get() = state.value

    val isVisible: Boolean get() = currentValue != ModalBottomSheetValue.Hidden

    private fun moveTo(value: ModalBottomSheetValue) {
        if (value == currentValue || !confirmStateChange(value)) return
        state.value = value
        flow.value = value
    }

    /**
     * Changes the value at once, without animating or suspending, unlike Compose, which animates
     * the move.
     */
    suspend fun show() = moveTo(ModalBottomSheetValue.Expanded)

    suspend fun hide() = moveTo(ModalBottomSheetValue.Hidden)
}

@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec,
    confirmStateChange: (ModalBottomSheetValue) -> Boolean,
): ModalBottomSheetState = remember { ModalBottomSheetState(initialValue, confirmStateChange) }

object ModalBottomSheetDefaults {
    val scrimColor: Color get() = Color.Black.copy(alpha = 0.32f)
}

/** The screen [content], and over it the sheet with [sheetContent] while the sheet is visible. */
@Composable
fun ModalBottomSheetLayout(
    sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean = true,
    sheetShape: Any? = null,
    content: @Composable () -> Unit,
) = currentComposer.emit({ this.modifier = modifier }) {
    content()
    if (sheetState.isVisible) androidx.compose.foundation.layout.Column { sheetContent() }
}
