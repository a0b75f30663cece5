/*
 * Navigates the sheet view model to the link account picker pane on every invocation, keeping no
 * other state.
 */
package dordevik.linkpicker

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

class OpenLinkAccountPicker(val model: FinancialConnectionsSheetNativeViewModel) : Function0<Unit> {
    override fun invoke() {
        model.navigateTo(FinancialConnectionsSessionManifest.Pane.LINK_ACCOUNT_PICKER)
    }
}
