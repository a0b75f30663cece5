/*
 * Thin composable helpers. One forwards to k.b_2.h for a composable lambda, one emits an empty
 * footer node, and one emits a container node whose children come from the entry's content.
 */
package app.ui.lambda

import androidx.compose.ui.node.emit

/** composableLambda(composer, key, block). */
object Lambdas {
    @JvmStatic
    fun composable(composer: p0.v_2, key: Int, block: Any): w0.a_2 = k.b_2.h(composer, key, block)
}

/** A screen's footer: the host shows a node in its place. */
object Footers {
    @JvmStatic
    fun footer(changed: Int, composer: p0.v_2) = composer.emit({})
}

/** The container a back stack entry's content is shown in. */
object HostContainers {
    /**
     * content is invoked inside the emitted node with changed flags 0.
     */
    @JvmStatic
    fun container(entry: app.navigation.NavEntry, style: app.ui.container.ContainerStyle, content: w0.a_2, composer: p0.v_2, changed: Int) =
        composer.emit({}) { content.invoke(composer, 0) }
}
