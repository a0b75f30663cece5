// Stands in for the compiler-outlined steps of Compose's Layout: write the key hash, materialize
// the modifier and open the content group, close the groups and the node.
package outlines

import androidx.compose.runtime.SkippableUpdater

object ComposerOutlines {
    /** Sets the key hash on the node; every pass inserts anew, so there is no stored hash to update. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: p0.v_2, value: Int, setter: Any) = p0.w_2.Q(setter, value, composer)

    @JvmStatic
    fun materialize(changed: Int, materializer: w0.a_2, updater: SkippableUpdater<*>, composer: p0.v_2, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun endGroups(composer: p0.v_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.t(first)
        composer.t(second)
        composer.t(third)
        composer.t(fourth)
    }
}
