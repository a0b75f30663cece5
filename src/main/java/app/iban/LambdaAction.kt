/*
 * One function object that does many unrelated jobs: switchId, fixed at construction, chooses a
 * branch of invoke, and capturedValue supplies that branch's context. Each branch casts both the
 * argument and the captured value to the types it expects, then either runs a side effect and
 * returns Unit or returns a computed value such as a Boolean, a copied state or an adapter.
 * Pairing an id with the wrong kind of captured object only fails when invoke runs, as a
 * ClassCastException. The stream constructor always selects branch 17, and every id outside 0 to
 * 28 falls into the final else branch.
 */
package app.iban

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusProperties
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import com.airbnb.mvrx.MavericksState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import app.accountpicker.AccountPickerHolder
import accountselection.SessionModel
import app.address.AddressComposable
import app.address.NavigationCallback
import app.address.StateHolder
import app.address.ViewModelAction
import app.hostconfig.HostSettings
import app.hosting.HostAdapter
import app.hosting.HostHolder
import app.paymentmethod.PaymentMethodHolder
import app.pickers.PickerCallback
import app.results.ResultItem
import app.session.ModelAdapter
import app.shim.ResultFailure
import app.shim.ResultPayload
import app.shim.ShimCounter
import app.shim.ShimHost
import app.shim.ShimState
import app.stepup.StepUpController
import androidx.core.os.bundleOf
import app.ui.compose2.Composables
import java.io.InputStream
import kotlinx.coroutines.launch

class LambdaAction(
    private val capturedValue: Any?,
    private val switchId: Int
) : (Any?) -> Any? {

    // The decoding options are not used; only the stream is kept
    constructor(options: BitmapFactory.Options, stream: InputStream) : this(stream, 17)

    /**
     * The casts are unchecked, so each id relies on its caller's pairing; the branches returning
     * values are 2, 4, 6, 11, 16, 18 to 21 and else, the rest return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val activityResult = p1 as ActivityResult
                val data = activityResult.data
                // A result with no Intent is dropped without calling the callback, so the callback
                // only ever sees non-null data.
                if (data != null) {
                    val onActivityResult =
                        capturedValue as ((Intent) -> Unit)
                    onActivityResult(data)
                }
                return Unit
            }

            // Copies nine values from the captured object onto the argument, and sets d and T to
            // zero whatever the captured data holds.
            1 -> {
                val layerScope = p1 as F0.I_2
                val data = capturedValue as F0.M_2
                layerScope.a = data.a0
                layerScope.b = data.b0
                layerScope.c = data.c0
                layerScope.d = 0.0f
                layerScope.T = 0.0f
                layerScope.U = data.d0
                layerScope.V = data.e0
                layerScope.W = data.f0
                layerScope.X = data.g0
                layerScope.e = data.h0
                layerScope.f = data.i0
                return Unit
            }

            2 -> {
                val intent = p1 as Intent
                val application = capturedValue as Application
                // True when some activity can handle the intent according to the captured
                // application's package manager, false when resolveActivity finds none.
                return if (intent.resolveActivity(application.packageManager) == null) {
                    false
                } else {
                    true
                }
            }

            3 -> {
                val appMessage = p1 as H0.d_2

                val interactor = capturedValue as J0.F_2

                interactor.b.a(appMessage)

                return Unit
            }

            4 -> {
                // The scope is only type-checked; the returned object depends solely on the
                // captured observer and the constant 0.
                p1 as DisposableEffectScope

                val lifecycleObserver = capturedValue as p0.x_2

                return J0.O_2(lifecycleObserver, 0)
            }

            5 -> {
                // The chosen account is ignored, so selecting any account runs the same captured
                // session model.
                p1 as com.stripe.android.financialconnections.model.SelectableAccount
                (capturedValue as SessionModel).invoke()
                return Unit
            }

            6 -> {
                val state = p1 as AccountPickerState
                // Uses only the first account: accounts [A with id "x", B] give {"x"}, while an
                // empty list or a null id gives an empty set.
                val account = (capturedValue as AccountPickerHolder).accounts().firstOrNull()
                    as com.stripe.android.financialconnections.model.SelectableAccount?
                val id = account?.id
                // Only the fourth property is replaced
                return state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    if (id != null) setOf(id) else emptySet()
                )

            }

            7 -> {
                val focusProperties = p1 as FocusProperties

                // canFocus becomes false when the captured a equals 1 and true for any other
                // value.
                val isFocused =
                    (((capturedValue as M0.b_2) as M0.c_2).a.value as M0.a_2).a == 1
                focusProperties.canFocus = !isFocused

                return Unit
            }

            8 -> {
                // The throwable is ignored, so completion with or without an error makes the same
                // call on the captured object.
                p1 as Throwable?
                (capturedValue as D0.q_2).a()
                return Unit

            }

            9 -> {
                // Overwrites the stored bounds on each call, so the captured object always holds
                // the latest root-relative bounds.
                val coordinates = p1 as S0.s_2
                (capturedValue as B0.g_2).b = Composables.boundsInRoot(coordinates)
                return Unit

            }

            10 -> {
                // The string argument is only type-checked; every call passes the same fixed
                // string.
                p1 as String

                (capturedValue as V0.H0_2).a("https://support.link.co/contact/email?skipVerification=true")
                return Unit
            }

            11 -> {
                val context = p1 as ShimHost

                // Wraps the holder's preferred host when one is set, and otherwise falls back to
                // the context that was passed in.
                val host = (capturedValue as HostHolder).preferredHost
                if (host != null) {
                    return HostAdapter(host)
                }
                return HostAdapter(context)
            }

            12 -> {
                // A null argument is replaced by a fixed default before it is passed on, so the
                // callee never receives null.
                val it = p1 as P0.k_2?
                    ?: P0.t.a
                val interactor = (capturedValue as P0.s_2) as V0.q_2
                V0.H_2.a.a(interactor.a, it)
                return Unit
            }

            13 -> {
                val throwable = p1 as Throwable?
                val interactor = capturedValue as P0.H_2

                // Hands the throwable to any pending request, then clears the field so a later
                // call finds null and does nothing.
                val stepUpRequest = interactor.c
                stepUpRequest?.i(throwable)
                interactor.c = null

                return Unit
            }


            14 -> {
                // Runs the session model only when the argument reports true; false does nothing.
                val isFocused = (p1 as D0.u_2).a()

                val interactor = capturedValue as SessionModel

                if (isFocused) {
                    interactor.invoke()
                }

                return Unit
            }

            15 -> {
                val it = p1 as ResultItem
                val interactor = capturedValue as PickerCallback
                // Each picked item is forwarded with false as the second argument.
                interactor(it, false)
                return Unit
            }

            16 -> {
                val context = p1 as ShimHost

                // The provider is read on every call, so the settings current at that moment
                // decide between the preferred host and the passed context.
                val host = (capturedValue as javax.inject.Provider<*>).get() as HostSettings
                val provider = host.preferredHost
                if (provider != null) {
                    return ModelAdapter(provider)
                }
                return ModelAdapter(context)

            }

            17 -> {
                p1 as Throwable?
                val stream = capturedValue as InputStream
                // Errors from close are swallowed by runCatching so this callback never throws;
                // the throwable argument is ignored.
                runCatching { stream.close() }
                return Unit
            }

            18 -> {
                p1 as R2.C_2
                // Fails when the field is null
                (capturedValue as R2.N_2<*>).a.javaClass
                // Reached only when the field is non-null, and it then always answers No.
                return com.airbnb.mvrx.MavericksBlockExecutions.No
            }

            19 -> {
                val botState = p1 as MavericksState
                // Restores state from the captured Bundle on top of the given state, passing false
                // as the final flag.
                return com.airbnb.mvrx.restorePersistedMavericksState(
                    capturedValue as Bundle,
                    botState,
                    false
                )
            }

            20 -> {
                val botState = p1 as LinkStepUpVerificationState

                // Only the first property becomes a Success holding the captured controller; copy
                // keeps every other property at its current value.
                return botState.copy(
                    com.airbnb.mvrx.Success(
                        (capturedValue as StepUpController)
                    )
                )

            }

            21 -> {
                // A null captured value sets that property to null.
                val botState = p1 as ManualEntryState
                // Only the seventh property is replaced
                return botState.copy(
                    botState.component1(),
                    botState.component2(),
                    botState.component3(),
                    botState.component4(),
                    botState.component5(),
                    botState.component6(),
                    capturedValue as Int?,
                    botState.component8()
                )
            }

            22 -> {
                val p1Copy = p1 as NavGraphBuilder
                val activity = capturedValue as AddressElementActivity
                // Registers two destinations: InputAddress with no arguments, and Autocomplete,
                // whose route path fills a string argument named country.
                val inputAddress = k.b_2.i(89937249, AddressComposable(activity, 0), true)
                val autocomplete = k.b_2.i(
                    564143896,
                    AddressComposable(activity, 1),
                    true
                )

                val emptyList = emptyList<Nothing>()

                k0.a_2.e(p1Copy, "InputAddress", emptyList, emptyList, inputAddress)
                k0.a_2.e(
                    p1Copy,
                    "Autocomplete?country={country}",
                    Composables.singletonListOf(androidx.navigation.navArgument("country") { type = androidx.navigation.NavType.StringType }),
                    emptyList,
                    autocomplete
                )

                return Unit

            }

            23 -> {
                val navController = p1 as String
                val holder = capturedValue as StateHolder
                // Runs in the view model's scope, so the work is cancelled when the view model is
                // cleared; the string is passed along as navController.
                holder.viewModelScope.launch(block = ViewModelAction(holder, navController, null))
                return Unit
            }

            24 -> {
                // The Int is ignored, so any value just invokes the navigation callback.
                p1 as Int
                val state = capturedValue as NavigationCallback
                state.invoke()
                return Unit
            }

            25 -> {
                val paymentMethodResult = p1 as Result<*>

                val activity2 = capturedValue as AddPaymentMethodActivity
                val exceptionOrNull = paymentMethodResult.exceptionOrNull()

                // On failure x(false) is called and y gets the exception message, or an empty
                // string when the message is null; the activity is not finished.
                if (exceptionOrNull != null) {
                    activity2.x(false)
                    val errorMessage = exceptionOrNull.message ?: ""
                    activity2.y(errorMessage)

                } else {
                    val paymentMethod = paymentMethodResult.getOrNull() as PaymentMethodHolder
                    val isCreatingPaymentMethod =
                        activity2.w0.value

                    // When w0.value is true, the result carries a ResultFailure built from that
                    // exception; otherwise it carries a ResultPayload wrapping the payment method.
                    if (isCreatingPaymentMethod) {
                        // The CustomerSession instance is never initialized, so getting it fails
                        val throwable = runCatching {
                            throw IllegalStateException("Attempted to get instance of CustomerSession without initialization.")
                        }.exceptionOrNull() ?: throw ClassCastException()

                        val data = Intent().putExtras(
                            bundleOf(
                                "extra_activity_result" to ResultFailure(
                                    throwable
                                )
                            )
                        )
                        activity2.x(false)
                        // Both success paths call x(false) first, then set RESULT_OK with the
                        // extra under extra_activity_result and finish the activity.
                        activity2.setResult(Activity.RESULT_OK, data)
                        activity2.finish()
                    } else {
                        val data = Intent().putExtras(
                            bundleOf(
                                "extra_activity_result" to ResultPayload(
                                    paymentMethod
                                )
                            )
                        )
                        activity2.x(false)
                        activity2.setResult(Activity.RESULT_OK, data)
                        activity2.finish()
                    }
                }
                return Unit
            }

            26 -> {
                val value = p1 as Int
                // The value goes into the holder derived from the captured state, not into the
                // state object itself.
                ShimState.holderOf(
                    capturedValue as ShimState
                ).value = value

                return Unit
            }

            27 -> {

                // Each call replaces the counter's value with the argument, so nothing accumulates
                // across calls.
                val value2 = (p1 as Int)

                (capturedValue as ShimCounter).value = value2

                return Unit
            }

            28 -> {
                p1 as OnBackPressedCallback
                val binding = capturedValue as PaymentAuthWebViewActivity

                // Back steps through the web view's history first and calls v() only once there is
                // nothing left to go back to.
                if (binding.viewBinding.webView.canGoBack()) {

                    binding.viewBinding.webView.goBack()
                } else {
                    binding.v()
                }
                return Unit
            }

            else -> {
                val offset = p1 as V.o_2

                // b and a are clamped to 0..1 and c and d to -0.5..0.5 before building the value,
                // so b = 1.4 becomes 1.0 and c = -0.8 becomes -0.5.
                val diff =

                    F0.p_2.a(F0.G_2.b(offset.b.coerceIn(0f, 1f),
                        offset.c.coerceIn(-0.5f, 0.5f),
                        offset.d.coerceIn(-0.5f, 0.5f),
                        offset.a.coerceIn(0f, 1f),
                        G0.d_2.t), capturedValue as G0.c_2)

                return F0.p_2(diff)

            }

        }

    }
}
