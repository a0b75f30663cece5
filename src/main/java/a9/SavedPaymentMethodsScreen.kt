/*
 * A top-bar screen whose isFirst always answers true.
 */
package a9

import app.data.account.TopBarSource

/** The saved payment methods screen; it is where the sheet opens. */
class SavedPaymentMethodsScreen : TopBarSource.Screen {
    override fun isFirst(): Boolean = true
}
