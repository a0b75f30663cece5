/*
 * A single-method functional interface, so a lambda can stand in for it.
 */
package K7

/** A pane that can go back. */
fun interface BackNavigable {
    fun onBack()
}
