package app.helpers

import androidx.compose.ui.node.emit

/** Link's inline signup. */
object a0_2 {
    /** The signup section: the host shows a node with its modifier in its place. */
    @JvmStatic
    fun d(
        configuration: q8.m_2,
        enabled: Boolean,
        onStateChanged: Function2<Any?, Any?, Any?>,
        modifier: A0.m_2,
        composer: p0.v_2,
        changed: Int,
    ) = composer.emit({ this.modifier = modifier })
}
