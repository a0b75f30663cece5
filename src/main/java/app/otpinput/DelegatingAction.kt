/*
 * Runs the wrapped delegate and returns Unit; both caseIndex branches behave identically.
 */
package app.otpinput

internal class DelegatingAction(private val delegate: () -> Unit, private val caseIndex: Int) :
    () -> Unit {
    override operator fun invoke() = when (caseIndex) {
        0 -> Unit.also { delegate() }
        else -> Unit.also { delegate() }
    }
}
