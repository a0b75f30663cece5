/*
 * A single-method fun interface, so Kotlin lambdas convert to it directly.
 */
package app.ui.partnerauth

/** An action of the partner-auth pane, run without arguments. */
fun interface PartnerAuthCallback {
    fun invoke()
}
