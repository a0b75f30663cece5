/*
 * Emits a single node whose content description is Loading.
 */
package loading

import androidx.compose.ui.node.emit

object LoadingComposables {
    /** A loading indicator. */
    @JvmStatic
    fun LoadingItem(changed: Int, composer: p0.v_2) = composer.emit({ contentDescription = "Loading" })
}
