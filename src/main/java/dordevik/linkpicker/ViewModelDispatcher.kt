/*
 * Turns a tag and an untyped view model into a no-argument callback, so one class serves actions
 * on several screens. Each branch casts viewModel to the type it needs, and a tag paired with the
 * wrong model fails at that cast. Tags 0 and 3 to 5 launch a block on a scope of their model and
 * return at once. Tag 2 fires an event listener, and tags 6 to 8 share one handler.
 */
package dordevik.linkpicker

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import com.stripe.android.financialconnections.features.networkinglinksignup.SaveAccountsToLink
import com.stripe.android.financialconnections.features.success.SuccessViewModel
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import events.ActionEvent
import events.EventHost
import kotlinx.coroutines.launch
import models.ModelScope
import success.SuccessViewModelTask

/** Runs one of several view-model actions on [viewModel], chosen by [tag]. */
class ViewModelDispatcher(
    val tag: Int,
    val viewModel: Any
) : Function0<Unit> {
    override fun invoke() {
        when (tag) {
            0 -> {
                val model = viewModel as LinkAccountPickerViewModel
                model.b.launch(
                    block = com.stripe.android.financialconnections.features.linkaccountpicker.StartOver(model, null)
                )
            }

            1 -> {
                val model = viewModel as LinkAccountPickerViewModel
                R2.N_2.a(
                    model,
                    com.stripe.android.financialconnections.features.linkaccountpicker.ConnectSelectedAccount(model, null),
                    PickerStateReducer.instance
                )
            }

            2 -> {
                (viewModel as EventHost).listener?.invoke(ActionEvent)
            }

            3 -> {
                val model = viewModel as NetworkingLinkLoginWarmupViewModel
                model.b.launch(
                    block = com.stripe.android.financialconnections.features.networkinglinkloginwarmup.SkipSignIn(model, null)
                )
            }

            4 -> {
                val model = viewModel as NetworkingLinkSignupViewModel
                model.b.launch(block = SaveAccountsToLink(model, null))
            }

            5 -> {
                val model = viewModel as SuccessViewModel
                model.b.launch(block = SuccessViewModelTask(model, null))
            }

            // Tags 6, 7 and 8 behave identically: each passes null to handle.
            6, 7, 8 -> {
                (viewModel as ModelScope).handle(null)
            }
            else -> {
                val model = viewModel as FinancialConnectionsSheetNativeViewModel
                FinancialConnectionsSheetNativeViewModel.h(model, null, null, 1)
            }
        }
    }
}
