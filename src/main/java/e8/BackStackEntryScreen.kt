/*
 * A single-method fun interface, so a lambda can stand for a screen.
 */
package e8

/** A screen drawn for a back stack entry. */
fun interface BackStackEntryScreen {
    fun a(entry: s2.j_2, composer: p0.v_2, changed: Int)
}
