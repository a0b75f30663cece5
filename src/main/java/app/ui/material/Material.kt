/*
 * Material-style wrappers that run content unchanged or inside a single node, plus a composition
 * local whose default is null.
 */
package app.ui.material

import androidx.compose.ui.node.emit

/** The local a platform value is provided under. */
object LocalValues {
    /**
     * The default block returns null, and the type is nullable to allow that.
     */
    @JvmField
    val localValue = p0.l0<app.platform.PlatformValue?> { null }
}

/** ProvideTextStyle: [content] composes in [style] (the host draws every text alike). */
object TextStyleProvider {
    @JvmStatic
    fun withTextStyle(style: app.ui.textmodel.TextStyleModel, content: app.functions.BiCallback, composer: p0.v_2, changed: Int) {
        // content runs directly in the caller's composition with changed flags 0.
        content(composer, 0)
    }
}

/** A typography's styles. */
class TypographySet(val bodyStyle: app.ui.textmodel.TextStyleModel)

/** Holds a content block. */
class ContentHolder(val content: Any?)

/** A container node around [content]. */
object ContainerContent {
    /**
     * content is called with null as its first argument, then the composer and changed flags 0.
     */
    @JvmStatic
    fun container(modifier: A0.m_2, content: app.functions.TriCallback, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier }) { content.call(null, composer, 0) }
}
