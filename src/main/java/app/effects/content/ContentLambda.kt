/*
 * When invoked as a composable block, renders one navigation entry through an EntryRenderer.
 */
package app.effects.content

import app.navigation.NavEntry
import app.navigation.state.EntryRenderer

/** A composable block; kind 3 renders [entry] with [renderer]. */
class ContentLambda(private val kind: Int, private val renderer: EntryRenderer, private val entry: NavEntry) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, changed: Int) {
        // Other kinds emit nothing, and 0 is passed rather than changed.
        if (kind == 3) renderer.render(entry, composer, 0)
    }
}
