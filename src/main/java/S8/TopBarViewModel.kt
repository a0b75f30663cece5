/*
 * Keeps an editing toggle and a back-press counter; only its own methods change them.
 */
package S8

/** The payment sheet's view model as its top bar reaches it. */
open class TopBarViewModel : l9.PaymentFormViewModel() {
    var editing = false
        private set
    var backPresses = 0
        private set

    fun handleBackPressed() {
        backPresses++
    }

    fun toggleEditing() {
        editing = !editing
    }
}
