/*
 * Each invocation emits one node labelled Close whose onClick is the stored handler, cast to a
 * no-argument function.
 */
package ui

import androidx.compose.ui.node.emit

/** A pane's top bar (kind 6: attach payment, 13: step-up verification): a close button calling [handler]. */
class IndexedComposableBlock(private val handler: Any, private val changed: Int, private val kind: Int) : (p0.v_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p0.v_2, changed: Int) = composer.emit({ onClick = handler as () -> Unit; contentDescription = "Close" })
}
