/*
 * A provider entry point that composes content directly with changed flags 0, and three marker
 * types for its arguments.
 */
package app.ui.provider

import app.blocks.ComposableBlock

/** What a provider provides, in which scope and how; only passed on. */
class ProviderKey
class ProviderScope
class ProviderConfig

/** Composes [content] under the provided values. */
object Providers {
    @JvmStatic
    fun provide(key: ProviderKey, scope: ProviderScope, config: ProviderConfig, content: ComposableBlock, composer: p0.v_2, changed: Int) {
        content.invoke(composer, 0)
    }
}
