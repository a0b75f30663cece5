package app.ui.interop

import androidx.compose.ui.node.emit

/** AndroidView: the host shows a node with its modifier in the view's place. */
object HostViews {
    @JvmStatic
    fun hostView(factory: (Any?) -> Any?, modifier: A0.m_2, onUpdate: (Any?) -> Any?, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier })
}
