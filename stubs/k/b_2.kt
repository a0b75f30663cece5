// Stands in for Compose's composableLambda factories (obfuscated k.b_2).
package k

import androidx.compose.ui.node.emit
import w0.a_2

object b_2 {
    /** composableLambda(composer, key, block): the lambda remembered at this position, with [block] as its body. */
    @JvmStatic
    fun h(composer: p0.v_2, key: Int, block: Any): a_2 {
        var lambda = composer.rememberedValue()
        if (lambda === p0.k_2.a) {
            lambda = a_2(key, block)
            composer.updateRememberedValue(lambda)
        }
        return (lambda as a_2).also { it.block = block }
    }

    /** composableLambdaInstance(key, block, tracked). */
    @JvmStatic
    fun i(key: Int, block: Any, tracked: Boolean): a_2 = a_2(key, block)

    /** A container composable: composes [content] (a composable lambda) inside one node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(flag: Boolean, value: Any, enabled: Boolean, content: Any, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({}) { (content as (p0.v_2, Int) -> Unit)(composer, 0) }
}
