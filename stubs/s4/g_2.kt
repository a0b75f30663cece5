// Stands in for Compose's modifierMaterializerOf (obfuscated s4.g_2.D): a composable that sets the
// modifier on the node being emitted.
package s4

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

object g_2 {
    @JvmStatic
    fun D(modifier: Modifier): w0.a_2 = w0.a_2(0, { updater: Any?, _: Any?, _: Any? ->
        p0.w_2.Q(U0.j_2.c, modifier, (updater as SkippableUpdater<*>).a)
    })
}
