// Stands in for Compose's lazy item composition (obfuscated F.e_2.f): the item at [index], under
// [key], composed by its content in [scope]; and the loading screen (e).
package F

import androidx.compose.ui.node.emit

object e_2 {
    @JvmStatic
    fun f(key: Any?, index: Int, scope: c0.E_2, content: w0.a_2, composer: p0.v_2, changed: Int) {
        composer.startMovableGroup(index, key)
        content.F(scope, index, composer, 0)
        composer.endReplaceableGroup()
    }

    /** The loading screen: a progress indicator. */
    @JvmStatic
    fun e(changed: Int, composer: p0.v_2) = composer.emit({ contentDescription = "Loading" })
}
