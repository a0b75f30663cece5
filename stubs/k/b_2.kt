// Stands in for Compose's composableLambda factories (obfuscated k.b_2).
package k

import androidx.compose.ui.node.emit
import app.ui.compose.UiHelpers
import w0.a_2

object b_2 {
    /** composableLambda(composer, key, block): the lambda remembered at this position, with [block] as its body. */
    @JvmStatic
    fun h(composer: p0.v_2, key: Int, block: Any): a_2 = UiHelpers.rememberComposableLambda(composer, key, block)

    /** composableLambdaInstance(key, block, tracked). */
    @JvmStatic
    fun i(key: Int, block: Any, tracked: Boolean): a_2 = UiHelpers.createComposableLambda(key, block, tracked)

    /** A container composable (a scaffold-like host): composes [content] inside one node when it is a composable lambda (screens may pass their state holder's content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(flag: Boolean, value: Any, enabled: Boolean, content: Any, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({}) { (content as? (p0.v_2, Int) -> Unit)?.invoke(composer, 0) }

    /** The scroll state's holder for a scaffold. */
    @JvmStatic
    fun o(state: W.D0_2): Any = state
}
