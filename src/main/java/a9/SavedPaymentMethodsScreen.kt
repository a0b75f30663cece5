package a9

import app.data.account.n_2

/** The saved payment methods screen; it is where the sheet opens. */
class SavedPaymentMethodsScreen : n_2.Screen {
    override fun e(): Boolean = true
}
