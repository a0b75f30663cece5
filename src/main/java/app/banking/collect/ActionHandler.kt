/*
 * Passes each value collected from a flow to one of many unrelated receivers, chosen by the
 * integer kind fixed at construction. CollectJob uses kind 0 to forward values to a Consumer. Each
 * branch casts both the emitted value and the target to the types it expects, so a target or value
 * of the wrong type fails with ClassCastException on the first emission. The handler keeps no
 * state beyond target and kind, and every effect lands on the target.
 */
package app.banking.collect

import activitylauncher.ActivityLauncher
import address.AddressDetails
import address.AddressViewModel
import address.FieldAction
import address.FieldHandler
import android.content.Intent
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import authinput.LaunchRequest
import bankaccountresult.BankAccountResultExtra
import bankaccountui.BankAccountEffect
import bankaccountui.FinishWithResult
import bankaccountui.OpenConnectionsFlow
import buttonui.ButtonProcessingState
import buttonui.FinishProcessing
import buttonui.PrimaryButtonFragment
import buttonui.StartProcessing
import buttonui.toViewState
import cardform.FormScreen
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.view.PaymentAuthWebViewActivity
import connectionsargs.ConnectionsLaunchArgs
import connectionsconfig.ConnectionsConfiguration
import countdown.TimerViewModel
import googlepay.GooglePayLaunchResult
import googlepay.GooglePayPaymentMethodResult
import holder.Holder
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import launcherresult.LauncherResult
import linkstate.LinkAccountStatus
import linkstate.LinkViewModel
import navigation.CloseCommand
import navigation.NavigateCommand
import navigation.NavigationCommand
import otp.IconConfig
import paymentresult.PaymentResult
import paymentselection.ButtonUiState
import paymentselection.PaymentSelection
import paymentselection.SavedSelection
import paymentselection.WalletType
import resultlauncher.ResultLauncher
import selectionui.SelectionViewModel
import sheetmodel.CheckoutIdentifier
import sheetmodel.CheckoutViewModel
import sheetmodel.LinkCompleted
import sheetmodel.LinkError
import sheetmodel.LinkEvent
import sheetmodel.LinkEvents
import sheetmodel.LinkSavedPayment
import sheetmodel.LinkSelection
import sheetmodel.OptionsViewModel
import sheetmodel.PaymentResultJob

// Hands every collected value to the handling selected by [kind], using [target] as receiver.
class ActionHandler(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    /**
     * Runs on the collecting coroutine for each value. Because emit suspends, a branch that
     * suspends, such as the channel send in kind 2 or the flow emit in kind 7, holds back the next
     * value until it returns.
     */
    override suspend fun emit(arg: Any?) {
        when (kind) {
            0 -> { (target as androidx.core.util.Consumer<Any?>).accept(arg); }
            1 -> {
                // Kind 1 handles bank-account effects; an effect of any type other than the two
                // checked below is ignored.
                val effect = arg as BankAccountEffect
                val activity = target as CollectBankAccountActivity
                if (effect is OpenConnectionsFlow) {
                    val proxy = activity.dordeVikPaymentsProxy
                    val clientSecret = effect.dordeVikSessionClientSecret
                    val publishableKey = effect.publishableKey
                    val accountId = effect.accountId
                    val launcherHolder = proxy.launcherHolder
                    // Session client secret, publishable key and account id go into the
                    // configuration in that order.
                    val configuration = ConnectionsConfiguration(clientSecret, publishableKey, accountId)
                    // The launcher sits two levels deep: launcherHolder.value is itself a Holder
                    // whose value is the ActivityLauncher, so both casts must hold or the launch
                    // throws.
                    val inner = launcherHolder.value as Holder
                    (inner.value as ActivityLauncher).launch(ConnectionsLaunchArgs(configuration), null)
                } else if (effect is FinishWithResult) {
                    // The result is wrapped in BankAccountResultExtra and stored in the intent
                    // bundle under the contract's extra_result key, where the caller reads it
                    // back.
                    val intent = Intent()
                    val extra = BankAccountResultExtra(effect.result)
                    // -1 is Android's Activity.RESULT_OK; setResult runs before finish so the
                    // result goes out with the closing activity.
                    activity.setResult(
                        -1,
                        intent.putExtras(
                            bundleOf(
                                Pair(
                                    "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                                    extra
                                )
                            )
                        )
                    )
                    activity.finish()
                }
            }
            // Kind 2: send suspends while the channel is full, so a slow receiver slows
            // collection, and sending to a closed channel throws.
            2 -> (target as SendChannel<Any?>).send(arg)
            3 -> {
                // Kinds 3, 9, 13, 21 and 22 follow the same pattern: a null value is dropped and
                // only a non-null one reaches the target.
                val result = arg as PaymentResult?
                if (result != null) {
                    val activity = target as PaymentLauncherConfirmationActivity
                    activity.v(result)
                }
            }
            4 -> {
                // Kind 4 handles Link events for the options sheet, where processing is tracked by
                // a "processing" entry in the saved state handle.
                val event = arg as LinkEvent
                val viewModel = target as OptionsViewModel
                val stateHandle = viewModel.stateHandle
                // Cancellation is checked first, so it only clears the processing flag and skips
                // all other handling.
                if (event == LinkEvents.cancelled) {
                    stateHandle["processing"] = false
                } else {
                    if (event is LinkSavedPayment) {
                        throw NotImplementedError("An operation is not implemented: This can't happen. Will follow up to remodel the states better.")
                    }
                    if (event is LinkCompleted) {
                        stateHandle["processing"] = false
                    } else if (event is LinkError) {
                        viewModel.onError(event.error)
                    } else if (event != LinkEvents.checkoutRequested) {
                        if (event is LinkSelection) {
                            val newSelection = event.selection
                            // onLinkFinished runs in both cases; a non-null selection is stored
                            // before it.
                            if (newSelection != null) {
                                viewModel.updateSelection(newSelection)
                                viewModel.onLinkFinished()
                            } else {
                                viewModel.onLinkFinished()
                            }
                        } else if (event == LinkEvents.processingStarted) {
                            viewModel.updateButtonState(StartProcessing)
                        } else if (event == LinkEvents.processingFinished) {
                            viewModel.updateButtonState(FinishProcessing)
                        } else if (event == LinkEvents.dismissed) {
                            viewModel.onLinkFinished()
                        }
                    }
                }
            }
            5 -> {
                // Kind 5 handles the same Link events for the checkout sheet, where a cancellation
                // is reported as onError(null) instead of clearing a flag.
                val event = arg as LinkEvent
                val viewModel = target as CheckoutViewModel
                val selection = viewModel.selection
                if (event == LinkEvents.cancelled) {
                    viewModel.onError(null)
                } else if (event is LinkSavedPayment) {
                    // A saved payment method becomes the selection, tagged as a Link wallet,
                    // before Link is marked finished.
                    viewModel.updateSelection(SavedSelection(event.paymentMethod, WalletType.Link))
                    viewModel.onLinkFinished()
                } else if (event is LinkCompleted) {
                    // The completed result goes to PaymentResultJob launched in viewModelScope, so
                    // emit does not wait for it and the job is cancelled along with the view
                    // model.
                    viewModel.viewModelScope.launch(block = PaymentResultJob(viewModel, event.result))
                } else if (event is LinkError) {
                    viewModel.onError(event.error)
                } else if (event == LinkEvents.checkoutRequested) {
                    // Both checkout paths in this branch pass the SheetBottomBuy identifier.
                    viewModel.startCheckout(CheckoutIdentifier.SheetBottomBuy)
                } else if (event is LinkSelection) {
                    val newSelection = event.selection
                    if (newSelection != null) {
                        viewModel.updateSelection(newSelection)
                        // selection.value is read at the time of the call, after updateSelection.
                        // A null selection in the event still starts checkout, using whatever
                        // selection is already held.
                        viewModel.checkout(selection.value, CheckoutIdentifier.SheetBottomBuy)
                    } else {
                        viewModel.checkout(selection.value, CheckoutIdentifier.SheetBottomBuy)
                    }
                } else if (event == LinkEvents.processingStarted) {
                    viewModel.updateButtonState(StartProcessing)
                } else if (event == LinkEvents.processingFinished) {
                    viewModel.updateButtonState(FinishProcessing)
                } else if (event == LinkEvents.dismissed) {
                    viewModel.onLinkFinished()
                }
            }
            6 -> {
                val value = arg as String
                val handler = target as FieldHandler
                val controller = handler.textController
                // Empty text hides the trailing icon, any other text shows it.
                if (value.length == 0) {
                    controller.trailingIcon.update { null }
                } else {
                    controller.trailingIcon.update {
                        // A new IconConfig, pairing the handler with action code 2, is built for
                        // every non-empty value.
                        IconConfig(2131165530, true, FieldAction(handler, 2), 2)
                    }
                }
            }
            7 -> {
                // Kind 7: a null incoming value keeps all current fields, but a new AddressDetails
                // is still emitted.
                val incoming = arg as AddressDetails?
                val addressDetails = (target as AddressViewModel).addressDetails
                val current = addressDetails.value
                // Merges the incoming details into the current ones field by field.
                val name = current?.name ?: incoming?.name
                val address = incoming?.address ?: current?.address
                val phoneNumber = current?.phoneNumber ?: incoming?.phoneNumber
                val isCheckboxSelected = current?.isCheckboxSelected ?: incoming?.isCheckboxSelected
                // When both current and incoming are null, details with every field null are
                // emitted.
                addressDetails.emit(AddressDetails(name, address, phoneNumber, isCheckboxSelected))
            }
            8 -> {
                // Kind 8: GONE also removes the bar from the layout, not just from view.
                if (arg as Boolean) {
                    val activity = target as PaymentAuthWebViewActivity
                    val progressBar: View = activity.viewBinding.progressBar
                    // A false value never shows the progress bar again.
                    progressBar.setVisibility(View.GONE)
                }
            }
            9 -> {
                val request = arg as LaunchRequest?
                if (request != null) {
                    val launcher = target as ResultLauncher
                    // Kind 9 launches the request without extra options, passing null as the
                    // second argument.
                    launcher.launch(request, null)
                }
            }
            10 -> {
                // Kind 10 writes a Compose state value, so anything reading it recomposes on
                // change.
                val flag = arg as Boolean
                (target as MutableState<Boolean>).value = flag
            }
            11 -> {
                // Kind 11 accepts any Number and narrows it to Float before passing it on.
                val f = (arg as Number).toFloat()
                val animatable = target as V0.s0_2
                animatable.a.n(f)
            }
            12 -> {
                val unit = arg as Unit
                // Kind 12: the emitted Unit carries no data and only triggers this check; f(true)
                // runs only while h.E() is not a Y1.Z_2.
                val store = target as Y1.O_2
                if (store.h.E() !is Y1.Z_2) {
                    store.f(true)
                }
            }
            13 -> {
                val value = arg as String?
                if (value != null) {
                    // Kind 13 puts each non-null string into the form's text field.
                    val viewModel = (target as FormScreen).viewModel
                    viewModel.textField.updateText(value)
                }
            }
            14 -> {
                val remaining = arg as Duration
                val viewModel = target as TimerViewModel
                // Kind 14: copy replaces only the remaining time, and update reruns the lambda if
                // the state changes at the same time.
                viewModel.state.update { it.copy(remaining = remaining) }
            }
            15 -> {
                val command = arg as NavigationCommand
                val model = target as FinancialConnectionsSheetNativeViewModel
                // Kind 15: CloseCommand is matched by equality and closes with ClosedByUser;
                // NavigateCommand moves to its destination, and any other command is ignored.
                if (command == CloseCommand) {
                    model.close(com.stripe.android.financialconnections.presentation.SheetCloseReason.ClosedByUser)
                } else if (command is NavigateCommand) {
                    model.navigateTo(command.destination)
                }
            }
            16 -> {
                // Kind 16: the list gains the interaction itself for h_2, d_2 and n_2, loses the
                // wrapped value a for i, e_2, o_2 and m_2, and is left unchanged for any other
                // type.
                val interaction = arg as Y.k_2
                val list = target as y0.q_2<Y.k_2>
                if (interaction is Y.h_2) {
                    list.add(interaction)
                } else if (interaction is Y.i) {
                    list.remove(interaction.a)
                } else if (interaction is Y.d_2) {
                    list.add(interaction)
                } else if (interaction is Y.e_2) {
                    list.remove(interaction.a)
                } else if (interaction is Y.n_2) {
                    list.add(interaction)
                } else if (interaction is Y.o_2) {
                    list.remove(interaction.a)
                } else if (interaction is Y.m_2) {
                    list.remove(interaction.a)
                }
            }
            17 -> {
                val state = arg as ButtonProcessingState
                // Kind 17: the state is dropped while K0 is null.
                val binding = (target as PrimaryButtonFragment).K0
                if (binding != null) {
                    (binding.primaryButton as PrimaryButton).d(state)
                }
            }
            18 -> {
                // Kind 18 passes the result straight to the target function.
                val result = arg as LauncherResult
                (target as (LauncherResult) -> Unit).invoke(result)
            }
            19 -> {
                val buttonUiState = arg as ButtonUiState?
                val containerFragment = target as PaymentSheetPrimaryButtonContainerFragment
                // Kind 19: with no binding or no button nothing happens; a null ButtonUiState
                // reaches c as null, and any other value is converted with toViewState first.
                val binding = containerFragment.K0
                if (binding != null) {
                    val button = binding.primaryButton as PrimaryButton?
                    if (button != null) {
                        button.c(if (buttonUiState != null) toViewState(buttonUiState) else null)
                    }
                }
            }
            20 -> {
                (target as SelectionViewModel).updateSelection(arg as PaymentSelection?)
            }
            21 -> {
                val googlePayResult = arg as GooglePayLaunchResult?
                if (googlePayResult != null) {
                    val launcherActivity = target as GooglePayLauncherActivity
                    launcherActivity.v(googlePayResult)
                }
            }
            22 -> {
                val result = arg as GooglePayPaymentMethodResult?
                if (result != null) {
                    val launcherActivity = target as GooglePayPaymentMethodLauncherActivity
                    launcherActivity.v(result)
                }
            }
            else -> {
                // Every kind other than 0 through 22, negative numbers included, lands here and
                // expects a LinkAccountStatus; copy replaces only accountStatus.
                val accountStatus = arg as LinkAccountStatus
                val viewModel = target as LinkViewModel
                viewModel.state.update { it.copy(accountStatus = accountStatus) }
            }
        }
    }
}
