/*
 * Two argument-free callbacks, one for each top bar control.
 */
package j9

/** What the payment sheet's top bar asks of its screen: go back (or close), and toggle editing. */
interface TopBarHandler {
    fun onNavigate()

    fun onToggleEditing()
}
