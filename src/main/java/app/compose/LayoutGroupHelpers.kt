/*
 * Java-callable static aliases for the same three ComposerOutlines calls that ComposeSupport
 * forwards; only the names differ, so behaviour changes belong in ComposerOutlines.
 */
package app.compose

/** The steps of a Layout the compiler outlined, as the slot lambdas call them (forwarders to the shared outlines). */
object LayoutGroupHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: p0.v_2, value: Int, setter: Any) =
        outlines.ComposerOutlines.updateKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun materializeModifier(changed: Int, materializer: w0.a_2, updater: androidx.compose.runtime.SkippableUpdater<*>, composer: p0.v_2, key: Int) =
        outlines.ComposerOutlines.materialize(changed, materializer, updater, composer, key)

    /**
     * The four booleans reach endGroups in the given order.
     */
    @JvmStatic
    fun endLayoutGroups(composer: p0.v_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        outlines.ComposerOutlines.endGroups(composer, first, second, third, fourth)
}
