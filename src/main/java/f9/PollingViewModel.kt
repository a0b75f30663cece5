/*
 * One callback, onPaymentFailed, taking no arguments and returning nothing.
 */
package f9

/** The polling screen's view model: it handles a failed payment. */
interface PollingViewModel {
    fun onPaymentFailed()
}
