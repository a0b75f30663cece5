/*
 * Drives requester as a D0.k_2, calling c(1) for kind 1 or 3 and b(true, true) for every other
 * kind.
 */
package app.otpinput

class FocusRequestAction(
    val requester: D0.h_2,
    val kind: Int
) : (app.ui.login.O_2) -> Unit {
    override fun invoke(scope: app.ui.login.O_2) {
        when (kind) {
            1, 3 -> (requester as D0.k_2).c(1)
            else -> (requester as D0.k_2).b(true, true)
        }
    }
}
