/*
 * Builds the dependency graph and every pane's view model in onCreate from the launching Intent's
 * extras. It then draws through Compose whichever pane the sheet view model names, and showPane
 * picks the screen. The pane view models share one scope, cancelled in onDestroy, and one sheet
 * view model; screens can also reach the sheet through ParentViewModels.LOCAL. The step-up and
 * attach-payment view models live in the activity's ViewModelStore through keep, so they outlast a
 * configuration change, while the others are rebuilt on each onCreate. The Activity returns
 * RESULT_OK only when the sheet finishes with a result.
 */
package app.main

import accountselection.ContentState
import accountselection.ErrorCallback
import accountselection.PickerAction
import accountselection.SelectionCallback
import accountselection.SessionModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dordevik.ui.ComponentsRestartLambda
import app.dordevik.ui.Payload
import app.institutions.InstitutionList
import app.stepup.StepUpController
import app.ui.partnerauth.PartnerAuthContent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.bumptech.glide.MiscHelpers
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentState
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import config.SheetConfiguration
import dordevik.injection.DordeVikComponent
import dordevik.linkpicker.LinkAccountPickerScreen
import dordevik.linkpicker.OpenLinkAccountPicker
import dordevik.linkpicker.ViewModelDispatcher
import failures.BankLinkFailure
import institution.picker.ui.CancelButtonLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import model.Institution
import model.InstitutionPayload
import modules.AppModule
import modules.DataModule
import services.CodeVerification
import services.HeldAccounts
import services.InstitutionSearch
import services.Networking
import session.SessionHeader
import sheet.ParentViewModels

/**
 * Builds the sheet's graph and shows its current pane. Extras: "pane" (a [Pane] name; none shows
 * nothing until the sheet navigates) and what the services would give the panes: "accounts" (the
 * ids the link account picker offers; none leaves it loading), "institutions" and "results" (the
 * names of the featured institutions and of the institutions a search looks through), "notice" (the
 * partner-auth sheet's text; its web addresses are its links), "merchant" and "email" (the saved
 * account's), "code" (the code that the mail to that e-mail carried), "error" (why linking the bank
 * failed on the attach-payment pane) and "account" (what that pane links when no error is given;
 * once linked, it is the Activity's result, extra "account").
 */
class MainActivity : ComponentActivity() {
    /** The view models' scope: work starts on the calling (main) thread and ends with the Activity. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * Made in onCreate before the others, which each take it; reading any of these lateinit fields
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sheet: FinancialConnectionsSheetNativeViewModel
    lateinit var linkAccountPicker: LinkAccountPickerViewModel
    lateinit var institutionPicker: InstitutionPickerViewModel
    private lateinit var warmup: NetworkingLinkLoginWarmupViewModel
    private lateinit var saveToLink: NetworkingSaveToLinkVerificationViewModel

    /** The partner-auth bottom sheet, open until its content is dismissed. */
    val partnerAuthSheet = j0.Z0_2(j0.X0_2.Expanded) { true }

    /**
     * Order matters: the sheet is built before the view models that take it, and every view model
     * is built before setContent, whose content reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new graph on every onCreate, including each recreation after a configuration change.
        val component = DordeVikComponent(
            AppModule(), DataModule(), null, application, FinancialConnectionsSheetNativeState(), SheetConfiguration()
        )
        // A missing "pane" extra gives a null start pane; a name that matches no Pane makes
        // valueOf throw IllegalArgumentException, so onCreate fails.
        sheet = FinancialConnectionsSheetNativeViewModel(
            component.createNavigator(), intent.getStringExtra("pane")?.let(Pane::valueOf)
        ) { result ->
            result?.let { setResult(RESULT_OK, Intent().putExtra("account", it.toString())) }
            // finish runs with or without a result; with none, the Activity keeps the default
            // RESULT_CANCELED.
            finish()
        }
        // Without the "accounts" extra, loadAccounts is never called, so the picker keeps its
        // initial state.
        linkAccountPicker = LinkAccountPickerViewModel(LinkAccountPickerState(), scope)
        // The accounts service's stand-in holds the extra's accounts and pages them, two a page.
        intent.getStringArrayExtra("accounts")?.let { accounts ->
            val accountsService = HeldAccounts(accounts.toList(), 2)
            linkAccountPicker.loadAccounts(component.createAccountsFetcher(accountsService), accountsService)
        }
        // A missing "institutions" extra leaves the featured list Uninitialized, while an empty
        // array gives Success with no items; a missing "results" extra gives the search an empty
        // list.
        institutionPicker = InstitutionPickerViewModel(
            InstitutionPickerState(
                "", false, institutions("institutions")?.let { Success(InstitutionList(it)) } ?: Uninitialized,
                Success(InstitutionPayload()), null
            ),
            scope, InstitutionSearch(institutions("results").orEmpty()), sheet
        )
        // email decides three starting states: warmup, save-to-link and step-up each start
        // Uninitialized without it.
        val email = intent.getStringExtra("email")
        warmup = NetworkingLinkLoginWarmupViewModel(
            NetworkingLinkLoginWarmupState(email?.let { Success(Payload(intent.getStringExtra("merchant"), it)) } ?: Uninitialized),
            scope, Networking(), sheet
        )
        // The code-check stand-in holds the code that the mail to the saved account's e-mail carried.
        val code = intent.getStringExtra("code")
        // The map gets an entry only when both extras are present; otherwise the verifier gets an
        // empty map.
        val verification = CodeVerification(if (email != null && code != null) mapOf(email to code) else emptyMap())
        saveToLink = NetworkingSaveToLinkVerificationViewModel(
            NetworkingSaveToLinkVerificationState(Uninitialized, email?.let { Success(X7.SaveToLinkVerificationState(it)) } ?: Uninitialized), scope, verification, sheet
        )
        // The pane screens that look their view models up in this activity find these.
        keep(LinkStepUpVerificationViewModel::class.java) {
            // This lambda runs only when the store has no model of this type, so a recreation
            // keeps the existing one.
            LinkStepUpVerificationViewModel(
                LinkStepUpVerificationState(email?.let { Success(StepUpController(it)) } ?: Uninitialized), verification, sheet
            )
        }
        val view = ComposeView(this)
        setContentView(view)
        // The pane is chosen inside the content lambda, each time it composes, under the sheet
        // provided for ParentViewModels.LOCAL.
        view.setContent { composer, _ -> composer.provide(arrayOf(ParentViewModels.LOCAL provides sheet)) { showPane(composer) } }
    }

    /** Each pane the app can show, with its screen. */
    private fun showPane(composer: Composer) {
        // Every screen here is invoked directly with this composer and with changed set to 0.
        when (sheet.currentPane) {
            // Query changes, opening and cancelling search, and choosing an institution are bound
            // straight to institutionPicker's methods; state is read once per composition.
            Pane.INSTITUTION_PICKER -> institutionPicker.state.let { state ->
                CancelButtonLambda(
                    state.searchMode, state.query, SessionHeader(institutionPicker::onQueryChanged),
                    SessionModel(institutionPicker::onSearchClick), SessionModel(institutionPicker::onCancelSearch),
                    state.featured, institutionPicker::onInstitutionSelected, state.searchResults,
                    // Manual entry has no pane here.
                    SessionModel {}, SessionModel { FinancialConnectionsSheetNativeViewModel.h(sheet, null, null, 1) }, 0
                ).invoke(null, composer, 0)
            }
            // The sheet is drawn until it is hidden.
            Pane.PARTNER_AUTH -> if (j0.Z0_2.a(partnerAuthSheet).value != j0.X0_2.Hidden) PartnerAuthContent(
                SharedPartnerAuthState(intent.getStringExtra("notice")?.let(::withLinks)),
                { link: Any? -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link as String))) }, 0, scope, partnerAuthSheet
            ).invoke(null, composer, 0)
            // A single ContentState feeds all three parts, so they share state and callbacks.
            Pane.NETWORKING_LINK_LOGIN_WARMUP -> {
                val content = ContentState(warmup.state, warmup::onContinueClick, ViewModelDispatcher(3, warmup))
                // The parts are emitted in the order the kinds are listed: 1, then 0, then 2.
                for (kind in intArrayOf(1, 0, 2)) ComponentsRestartLambda(content, 0, kind).invoke(composer, 0)
            }
            Pane.NETWORKING_SAVE_TO_LINK_VERIFICATION -> PartnerAuthContent(
                saveToLink.state, W.D0_2(),
                { FinancialConnectionsSheetNativeViewModel.h(sheet, null, null, 1) }, 0, sheet::onCloseFromErrorClick, 2
            ).invoke(null, composer, 0)
            // Both dispatchers wrap linkAccountPicker and differ only by kind, 1 and 0.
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
            Pane.LINK_STEP_UP_VERIFICATION -> MiscHelpers.linkStepUpVerificationScreen(0, composer)
            Pane.ATTACH_PAYMENT -> {
                // Its view model, made when the pane first shows (as it starts linking unless the bank failed).
                keep(AttachPaymentViewModel::class.java) {
                    // The extras are read only when the model is first made; a model already in
                    // the store keeps what it read then.
                    val error = intent.getStringExtra("error")?.let { Fail<Any>(BankLinkFailure(it)) }
                    AttachPaymentViewModel(AttachPaymentState(error ?: Uninitialized), sheet, intent.getStringExtra("account"))
                }
                MiscHelpers.attachPaymentScreen(0, composer)
            }
            null -> {}
        }
    }

    /**
     * Each name becomes Institution(name, null); a missing extra gives null rather than an empty
     * list.
     */
    private fun institutions(extra: String) = intent.getStringArrayExtra(extra)?.map { Institution(it, null) }

    /**
     * [text] with each web address in it a clickable link to that address (https:// when it names no
     * scheme); a link ends before the punctuation that ends its sentence or clause.
     */
    private fun withLinks(text: String) = c1.f_2(text, Patterns.WEB_URL.matcher(text).let { found ->
        generateSequence {
            // find moves the matcher to the next match; null ends the sequence, and toList drains
            // it, so every match is taken in text order.
            if (!found.find()) return@generateSequence null
            // Only trailing punctuation is cut: a match ending in "?!" loses both characters, and
            // the span below ends two characters sooner.
            val address = found.group().trimEnd('.', ',', ';', ':', '!', '?')
            // The added scheme goes only into the link target; the span still covers the text as
            // shown, from start to start plus address.length.
            val link = if ("://" in address) address else "https://$address"
            c1.e_2(link, found.start(), found.start() + address.length, k8.j_2.CLICKABLE.a())
        }.toList()
    })

    /** The view model of [type] in this activity's store, made by [create] when the store has none. */
    private fun <T : ViewModel> keep(type: Class<T>, create: () -> T): T =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The store calls this only when it has no model under the key; cast checks that
            // create made the class asked for.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = modelClass.cast(create())!!
        })[type.name, type]

    override fun onDestroy() {
        // Cancelling before super ends all work the view models started in scope, and any new work
        // launched in it is cancelled at once.
        scope.cancel()
        super.onDestroy()
    }
}
