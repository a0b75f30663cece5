/*
 * Runs content straight in the caller's composition with changed flags 0.
 */
package app.ui.platform

/** Provides the platform to [content] (the host has nothing more to provide). */
object PlatformProviders {
    @JvmStatic
    fun provide(host: PlatformHost, config: PlatformConfig, content: (Any?, Any?) -> Any?, composer: p0.v_2, changed: Int) {
        content(composer, 0)
    }
}
