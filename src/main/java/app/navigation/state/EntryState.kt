/*
 * Both are single-method fun interfaces, so a Kotlin lambda can stand for either.
 */
package app.navigation.state

import app.navigation.NavEntry

/** Is told when a back stack entry is shown. */
fun interface EntryTracker {
    fun onShown(entry: NavEntry)
}

/** Composes a back stack entry's screen. */
fun interface EntryRenderer {
    fun render(entry: NavEntry, composer: p0.v_2, changed: Int)
}
