// Stands in for the compiler-outlined steps of Compose's Layout under the names MiscHelpers uses.
package composehelpers

import outlines.ComposerOutlines

object GroupHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: p0.v_2, value: Int, setter: Any) =
        ComposerOutlines.updateKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun applyMaterializer(changed: Int, materializer: w0.a_2, updater: runtime.SkippableUpdater, composer: p0.v_2, key: Int) =
        ComposerOutlines.materialize(changed, materializer, updater, composer, key)

    @JvmStatic
    fun closeGroups(composer: p0.v_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        ComposerOutlines.endGroups(composer, first, second, third, fourth)

    /** Closes the four groups, then the restart group, whose scope it returns. */
    @JvmStatic
    fun closeGroupsForScope(composer: p0.v_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): p0.n0_2? {
        closeGroups(composer, first, second, third, fourth)
        return composer.endRestartGroup()
    }
}
