package app.main

import accountselection.ErrorCallback
import accountselection.PickerAction
import accountselection.SelectionCallback
import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import config.SheetConfiguration
import dordevik.injection.DordeVikComponent
import dordevik.linkpicker.LinkAccountPickerScreen
import dordevik.linkpicker.OpenLinkAccountPicker
import dordevik.linkpicker.ViewModelDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import modules.AppModule
import modules.DataModule
import services.HeldAccounts

/**
 * Builds the sheet's graph and shows its current pane. Extras: "pane" (a [Pane] name; none shows
 * nothing until the sheet navigates) and "accounts" (the ids the link account picker offers; none
 * leaves it loading).
 */
class MainActivity : Activity() {
    /** The view models' scope: work starts on the calling (main) thread and ends with the Activity. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    lateinit var sheet: FinancialConnectionsSheetNativeViewModel
    lateinit var linkAccountPicker: LinkAccountPickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DordeVikComponent(
            AppModule(), DataModule(), null, application, FinancialConnectionsSheetNativeState(), SheetConfiguration()
        )
        sheet = FinancialConnectionsSheetNativeViewModel(
            component.createNavigator(), intent.getStringExtra("pane")?.let(Pane::valueOf), ::finish
        )
        linkAccountPicker = LinkAccountPickerViewModel(LinkAccountPickerState(), scope)
        // The accounts service's stand-in holds the extra's accounts and pages them, two a page.
        intent.getStringArrayExtra("accounts")?.let { accounts ->
            val accountsService = HeldAccounts(accounts.toList(), 2)
            linkAccountPicker.loadAccounts(component.createAccountsFetcher(accountsService), accountsService)
        }
        setContentView(ComposeView(this).apply { setContent { composer, _ -> showPane(composer) } })
    }

    /** Each pane the app can show, with its screen. */
    private fun showPane(composer: Composer) {
        when (sheet.currentPane) {
            Pane.LINK_ACCOUNT_PICKER -> LinkAccountPickerScreen(
                linkAccountPicker.state,
                OpenLinkAccountPicker(sheet),
                ErrorCallback { FinancialConnectionsSheetNativeViewModel.h(sheet, null, null, 1) },
                SelectionCallback(linkAccountPicker::onAccountClick),
                ViewModelDispatcher(1, linkAccountPicker),
                ViewModelDispatcher(0, linkAccountPicker),
                PickerAction(),
                0
            ).invoke(composer, 0)
            null -> {}
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
