// Stands in for the compiler-outlined steps of Compose's Layout under the obfuscated name A7.a_2:
// forwarders to outlines.ComposerOutlines.
package A7

import androidx.compose.runtime.SkippableUpdater
import outlines.ComposerOutlines

object a_2 {
    /** Sets the key hash on the node. */
    @JvmStatic
    fun w(hash: Int, composer: p0.v_2, value: Int, setter: Any) = ComposerOutlines.updateKeyHash(hash, composer, value, setter)

    /** Materializes the modifier on the node, then opens the content group [key]. */
    @JvmStatic
    fun B(composer: p0.v_2, materializer: w0.a_2, updaterComposer: p0.v_2, changed: Int, key: Int) =
        ComposerOutlines.materialize(changed, materializer, SkippableUpdater<Any?>(updaterComposer), composer, key)

    @JvmStatic
    fun x(changed: Int, materializer: w0.a_2, updater: SkippableUpdater<*>, composer: p0.v_2, key: Int) =
        ComposerOutlines.materialize(changed, materializer, updater, composer, key)

    /** Closes the content group, the node and the layout's groups. */
    @JvmStatic
    fun C(composer: p0.v_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        ComposerOutlines.endGroups(composer, first, second, third, fourth)
}
