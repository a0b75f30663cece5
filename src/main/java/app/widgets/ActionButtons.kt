/*
 * Action-button pieces: a decoration that is filled or outlined, and a button node whose press
 * handler exists only while it can act.
 */
package app.widgets

import androidx.compose.ui.node.emit

/** The colours of an action button. */
class ActionButtonColors

/** The look of an action button. */
class ActionButtonStyle {
    companion object {
        /** Draws the style's decoration, filled or outlined. */
        @JvmStatic
        fun render(changed: Int, composer: p0.v_2, filled: Boolean) =
            composer.emit({ isImage = true; contentDescription = if (filled) "Filled" else "Outlined" })
    }
}

object ActionButtons {
    /** A button running [onClick] while [enabled] and not [loading], with [content] (a RowScope content) inside. */
    @JvmStatic
    fun actionButton(
        onClick: () -> Unit, modifier: A0.m_2, colors: ActionButtonColors, style: ActionButtonStyle, enabled: Boolean,
        loading: Boolean, content: Function3<Any?, Any?, Any?, Any?>, composer: p0.v_2, changed: Int, defaults: Int,
    ) = composer.emit({
        this.modifier = modifier
        // With enabled true and loading true, onClick becomes null and presses do nothing. Only
        // enabled and not loading keeps the handler.
        this.onClick = if (enabled && !loading) onClick else null
    }) { content(Z.Y_2.a, composer, 0) }
}
