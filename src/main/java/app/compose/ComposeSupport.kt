/*
 * Static forwarders, callable from Java, that pass every argument unchanged to ComposerOutlines,
 * so the behaviour lives in that one place.
 */
package app.compose

/** The steps of a Layout the compiler outlined, as ComposeLambda calls them (forwarders to the shared outlines). */
object ComposeSupport {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: p0.v_2, value: Int, setter: Any) =
        outlines.ComposerOutlines.updateKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun materialize(changed: Int, materializer: w0.a_2, updater: androidx.compose.runtime.SkippableUpdater<*>, composer: p0.v_2, key: Int) =
        outlines.ComposerOutlines.materialize(changed, materializer, updater, composer, key)

    /**
     * endRow forwards to endGroups with the four flags in the same order.
     */
    @JvmStatic
    fun endRow(composer: p0.v_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        outlines.ComposerOutlines.endGroups(composer, first, second, third, fourth)
}
