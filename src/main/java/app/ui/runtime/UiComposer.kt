/*
 * Names for the composer and provided entries, and two calls forwarded to p0.w_2.
 */
package app.ui.runtime

/** The composer under the name ComposableLambda uses. */
typealias UiComposer = p0.v_2

typealias ProvidedEntry = p0.m0_2<*>

/** Runtime helpers as ComposableLambda calls them. */
object RuntimeUtils {
    // flags pass unchanged to p0.w_2.T, and its result is returned as is.
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = p0.w_2.T(flags)

    /** CompositionLocalProvider(values) { content }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideValues(values: Array<ProvidedEntry>, content: app.functions.BiCallback, composer: p0.v_2, changed: Int) =
        p0.w_2.b(values, content as Function2<Any?, Any?, Any?>, composer, changed)
}
