/*
 * When invoked, runs the entry-shown side effect for one navigation entry.
 */
package app.effects

import app.navigation.NavEntry
import app.navigation.state.EntryTracker

/** A side effect; tag 12 tells [tracker] that [entry] is shown. */
class EffectLambda(private val tag: Int, private val tracker: EntryTracker, private val entry: NavEntry) : () -> Unit {
    override fun invoke() {
        // With any other tag, invoke does nothing.
        if (tag == 12) tracker.onShown(entry)
    }
}
