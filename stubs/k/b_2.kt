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

    /** A container composable: composes [content] (a composable lambda) inside one node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(flag: Boolean, value: Any, enabled: Boolean, content: Any, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({}) { (content as (p0.v_2, Int) -> Unit)(composer, 0) }
}
