/*
 * Drives ActionHandler with a target and a kind number, and checks that each emitted value changes
 * the right activity, view model, field or button; it also checks CollectJob's forwarding. emit
 * builds a fresh ActionHandler per value inside one runBlocking, so values are handled in order
 * and all finish before the assertions run.
 */
package app.banking.collect

import address.AddressDetails
import address.AddressViewModel
import address.FieldHandler
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import bankaccountresult.BankAccountResultExtra
import bankaccountui.FinishWithResult
import bankaccountui.OpenConnectionsFlow
import buttonui.StartProcessing
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.ui.PrimaryButtonBinding
import connectionsargs.ConnectionsLaunchArgs
import connectionsconfig.ConnectionsConfiguration
import holder.Holder
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.CloseCommand
import navigation.NavigateCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paymentselection.ButtonUiState
import paymentselection.PaymentSelection
import paymentselection.SavedSelection
import paymentselection.WalletType
import sheetmodel.CheckoutIdentifier
import sheetmodel.CheckoutViewModel
import sheetmodel.LinkEvents
import sheetmodel.LinkSavedPayment
import sheetmodel.LinkSelection
import sheetmodel.OptionsViewModel

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {
    /**
     * Only the target carries state between values, since each value gets a new handler.
     */
    private fun emit(target: Any?, kind: Int, vararg values: Any?) = runBlocking {
        values.forEach { ActionHandler(target, kind).emit(it) }
    }

    @Test
    fun collectJobHandsEveryValueToTheConsumer() {
        val seen = ArrayList<Any?>()
        // null is forwarded like any other value, and order is kept.
        runBlocking { CollectJob(flowOf(1, "two", null)) { seen += it }.invoke(this) }
        assertEquals(listOf(1, "two", null), seen)
    }

    @Test
    fun bankAccountEffectsLaunchTheConnectionsFlowOrFinishWithTheResult() {
        val activity = Robolectric.buildActivity(CollectBankAccountActivity::class.java).get()
        val launched = ArrayList<Any?>()
        // Replacing the launcher records launch inputs instead of starting another activity.
        activity.dordeVikPaymentsProxy.launcherHolder.value = Holder(object : ActivityResultLauncher<Any?>() {
            override fun launch(input: Any?, options: ActivityOptionsCompat?) { launched += input }
            override fun unregister() {}
            override fun getContract(): ActivityResultContract<Any?, *> = throw UnsupportedOperationException()
        })
        // Kind 1 targets the activity: the first event launches the connections flow, and the
        // second finishes with a result.
        emit(activity, 1, OpenConnectionsFlow("secret", "pk", null), FinishWithResult("done"))
        // The secret, key and null are wrapped unchanged in a ConnectionsConfiguration inside
        // ConnectionsLaunchArgs.
        assertEquals(listOf(ConnectionsLaunchArgs(ConnectionsConfiguration("secret", "pk", null))), launched)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val extra = shadowOf(activity).resultIntent.getSerializableExtra(
            "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result")
        // The result arrives as a serializable extra wrapping the same string.
        assertEquals(BankAccountResultExtra("done"), extra)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linkEventsReachTheOptionsAndCheckoutSheets() {
        // processing starts true so that the events below can be seen resetting it to false.
        val options = OptionsViewModel(SavedStateHandle(mapOf("processing" to true)))
        // Kind 4 routes these events to OptionsViewModel, and the assertions below check that each
        // one took effect.
        emit(options, 4, LinkEvents.cancelled, LinkEvents.processingStarted, LinkSelection(null))
        assertEquals(false, options.stateHandle.get<Boolean>("processing"))
        assertEquals(StartProcessing, options.buttonState.value)
        assertTrue(options.linkFinished.value)
        assertNull(options.selection.value)
        assertThrows(NotImplementedError::class.java) { emit(options, 4, LinkSavedPayment("pm")) }

        val checkout = CheckoutViewModel()
        val chosen = PaymentSelection()
        // Kind 5 routes to CheckoutViewModel; the saved payment is checked out first, as a
        // SavedSelection with WalletType.Link.
        emit(checkout, 5, LinkSavedPayment("pm"), LinkEvents.checkoutRequested, LinkSelection(chosen), LinkEvents.cancelled)
        assertEquals(SavedSelection("pm", WalletType.Link), checkout.checkouts[0].first)
        // A new selection is checked out as soon as it is set.
        assertEquals(listOf(chosen to CheckoutIdentifier.SheetBottomBuy), checkout.checkouts.drop(1))
        // None of these four events leaves an error set.
        assertNull(checkout.error.value)
    }

    @Test
    fun addressFieldsShowTheClearIconAndMergeDetails() {
        val field = FieldHandler()
        // Kind 6 targets a FieldHandler; with text present, its trailing icon must exist and clear
        // the text when clicked.
        emit(field, 6, "Main St")
        field.textController.text.value = "Main St"
        field.textController.trailingIcon.value!!.onClick()
        assertEquals("", field.textController.text.value)
        // An empty value removes the icon again.
        emit(field, 6, "")
        assertNull(field.textController.trailingIcon.value)

        val address = AddressViewModel()
        address.addressDetails.value = AddressDetails("A", "old", null, null)
        // Kind 7 merges: the stored name A stays, while the other three incoming fields replace
        // the old ones.
        emit(address, 7, AddressDetails("B", "new", "555", true))
        assertEquals(AddressDetails("A", "new", "555", true), address.addressDetails.value)
    }

    @Test
    fun navigationCommandsAndButtonStatesReachTheirScreens() {
        var closed = 0
        // The close callback counts calls, so the test can check that CloseCommand is handled
        // exactly once.
        val sheet = FinancialConnectionsSheetNativeViewModel(connections.NavigatorHost(null, null, null), null) { closed++ }
        // Kind 15 routes navigation commands to the sheet's view model.
        emit(sheet, 15, NavigateCommand(Pane.LINK_ACCOUNT_PICKER), CloseCommand)
        assertEquals(Pane.LINK_ACCOUNT_PICKER, sheet.currentPane)
        assertEquals(1, closed)

        val container = PaymentSheetPrimaryButtonContainerFragment()
        // Sent before K0 is set, this state must not throw; only the emission after binding
        // reaches the button.
        emit(container, 19, ButtonUiState("Pay", true))
        val button = PrimaryButton()
        container.K0 = PrimaryButtonBinding(button)
        emit(container, 19, ButtonUiState("Pay", true))
        // Kind 17 carries processing states and kind 19 carries button UI states, both into the
        // same container.
        emit(container, 17, StartProcessing)
        assertEquals(PrimaryButton.ViewState("Pay", true), button.viewState)
        assertEquals(StartProcessing, button.processingState)
    }
}
