/*
 * Emits a node that carries the modifier, and composes content inside it with changed flags 0.
 */
package app.ui.surface

import androidx.compose.ui.node.emit

/** A surface around [content]. */
object Surfaces {
    @JvmStatic
    fun surface(modifier: A0.m_2, shape: app.ui.shape.ShapeSpec, content: w0.a_2, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier }) { content.invoke(composer, 0) }
}
