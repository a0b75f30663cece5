/*
 * Dispatches one-argument callbacks by an integer tag, so a single class can serve as many
 * different lambdas. The primary constructor stores the tag and two captured values, target and
 * context. invoke casts those values and its argument to whatever types that tag expects. The two
 * secondary constructors fix the tag to 1 or 23. Branches that compute a value return it directly,
 * and all others fall through to return Unit; a tag paired with the wrong captured types fails
 * only at run time, with a ClassCastException from the casts.
 */
package app.compose.ui

import A0.l
import D0.a_2
import D0.u_2
import D0.w_2
import D9.ExpandableSection
import D9.ManualEntryStateReducer
import F0.M_2
import K7.AccountPickerStateReducer
import K7.AccountPickerPayload
import K7.AccountSelectionLogger
import L9.CollapsibleSection
import L9.PhoneNumberController
import L9.DropdownField
import L9.DropdownChoice
import L9.BringFocusedFieldIntoView
import P0.A_2
import R2.C_2
import R2.T_2
import S0.P_2
import S0.Q_2
import T8.AddressFormViewModel
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.n0_2
import app.reflect.MethodReferenceAdapter
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import c1.D_2
import com.airbnb.mvrx.MavericksState
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.financialconnections.model.SelectableAccount
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import j7.GivenStyle
import app.helpers.DigitsOnlyRangeMapper
import java.lang.reflect.Field
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p0.P0_2
import v9.ChallengeResult

// One function object shared by several callbacks; [tag] selects the behaviour.
@Suppress("UNCHECKED_CAST")
class ActionLambda(val tag: Int, val target: Any?, val context: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the tag-1 instance: the destination becomes target, and the BooleanRef becomes
     * context, which the tag-1 branch sets when the outcome is cancelled.
     */
    constructor(destination: w_2, direction: Int, cancelled: Ref.BooleanRef) : this(1, destination, cancelled)

    /**
     * Builds the tag-23 instance, with the value callback as target and the state holder as
     * context.
     */
    constructor(onValueChange: (Any?) -> Any?, state: p0.Z_2<*>) : this(23, onValueChange, state)

    /**
     * Each call first reads the tag; any tag from 29 upward lands in the final else branch, which
     * treats the input as a country.
     */
    override fun invoke(input: Any?): Any? {
        when (tag) {
            // ZIndexModifier passes its placeable as target and itself as context, so zIndex is
            // read when this runs, not when the instance is built.
            0 -> P_2.b(target as Q_2, 0, 0, (context as ZIndexModifier).zIndex)
            1 -> {
                val destination = input as w_2
                // When the destination is the captured node itself, the search is skipped and
                // false is returned.
                if (destination != target) {
                    // Look for the nearest focus target among the ancestors of the destination.
                    var ancestor: Any? = null
                    val self = destination.a_3
                    // The ancestor walk needs an attached node, so a detached one fails at once
                    // instead of reading a chain with no parent.
                    if (!self.Z_3) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    var current: l? = self.e
                    var layoutNode: androidx.compose.ui.node.a_2? = U0.g_2.w(destination)
                    search@ while (layoutNode != null) {
                        // Layout nodes whose aggregate mask lacks bit 0x400 are skipped whole, so
                        // only nodes holding a matching entry have their chain scanned.
                        if ((layoutNode.l0.e.d and 0x400) != 0) {
                            while (current != null) {
                                if ((current.c and 0x400) != 0) {
                                    var candidate: l? = current
                                    var stack: q0.g_2<l>? = null
                                    // Scans one entry depth-first. It ends the whole search at the
                                    // first w_2, descends into U0.n_2 nodes through their b0 child
                                    // list, and takes stacked siblings when a branch runs out.
                                    while (candidate != null) {
                                        if (candidate is w_2) {
                                            ancestor = candidate
                                            break@search
                                        }
                                        if ((candidate.c and 0x400) != 0 && candidate is U0.n_2) {
                                            var child: l? = candidate.b0
                                            var count = 0
                                            while (child != null) {
                                                if ((child.c and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = child
                                                    } else {
                                                        if (stack == null) {
                                                            stack = q0.g_2()
                                                            stack.a = arrayOfNulls<l>(16)
                                                            stack.c = 0
                                                        }
                                                        if (candidate != null) {
                                                            stack.b(candidate)
                                                            candidate = null
                                                        }
                                                        stack.b(child)
                                                    }
                                                }
                                                child = child.f
                                            }
                                            // A single matching child was already assigned to
                                            // candidate, so the loop continues with it instead of
                                            // taking from the stack.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Takes the next pending entry from the stack; when this
                                        // yields null, the inner loop ends and the chain walk
                                        // moves on.
                                        candidate = U0.g_2.f(stack)
                                    }
                                }
                                current = current.e
                            }
                        }
                        // Moves up one layout node and restarts from the head of its chain; the
                        // walk ends when s() gives null.
                        layoutNode = layoutNode.s()
                        current = layoutNode?.l0?.d
                    }
                    // Finding no w_2 anywhere above the destination is treated as an error, not as
                    // a false result.
                    if (ancestor == null) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    // Redirected and both cancelled outcomes return true, but only the cancelled
                    // ones also raise the caller's flag; None defers to G.h_2.Y for the answer.
                    return when (G.h_2.X(destination)) {
                        a_2.Redirected -> true
                        a_2.Cancelled, a_2.RedirectCancelled -> {
                            (context as Ref.BooleanRef).element = true
                            true
                        }
                        a_2.None -> G.h_2.Y(destination)
                    }
                }
                return false
            }
            2 -> FinancialConnectionsSheetViewModel.g(
                target as FinancialConnectionsSheetViewModel,
                input as FinancialConnectionsSheetState,
                context as b8.SheetResult,
                8
            )
            // Makes the same call as tag 2, except that the captured string is first wrapped as a
            // SheetFailed message with its other fields null.
            3 -> FinancialConnectionsSheetViewModel.g(
                target as FinancialConnectionsSheetViewModel,
                input as FinancialConnectionsSheetState,
                b8.SheetFailed(context as String?, null, null, 6),
                12
            )
            4 -> {
                // Toggles the section: it gets the opposite of the current state, so true becomes
                // false and false becomes true.
                val expanded = !((context as p0.Z_2<*>).value as Boolean)
                (target as ExpandableSection).b.value = expanded
            }
            // Tags 5 and 6 pass the placeable plus a value read from the context node when this
            // runs; they differ only in which node type and field supply that value.
            5 -> P_2.h(input as P_2, target as Q_2, 0, 0, (context as F0.k_2).a0, 4)
            6 -> P_2.h(input as P_2, target as Q_2, 0, 0, (context as M_2).j0, 4)
            7 -> {
                val acc = input as AccountPickerState
                val model = target as AccountPickerViewModel
                // Without a loaded payload, the selection is left unchanged and an error is logged
                // instead.
                val data = acc.d().invoke() as AccountPickerPayload?
                val result = if (data != null) {
                    val clicked = context as SelectableAccount
                    val clickedAccountIds: Set<String> = acc.selectedIds
                    // RADIO replaces the selection with the clicked id, while CHECKBOXES toggles
                    // it. With {a, b} selected, clicking b gives {a} and clicking c gives {a, b,
                    // c}.
                    val updatedSelection = when (data.selectionMode) {
                        K7.AccountSelectionMode.RADIO -> setOf(clicked.id)
                        K7.AccountSelectionMode.CHECKBOXES -> if (clickedAccountIds.contains(clicked.id)) clickedAccountIds - clicked.id else clickedAccountIds + clicked.id
                    }
                    // The reducer is queued first; the logger is then launched with both the new
                    // and the prior selection so it can compare them.
                    model.d(AccountPickerStateReducer(updatedSelection, 0))
                    model.b.launch(block = AccountSelectionLogger(updatedSelection, clickedAccountIds, model, data.accounts, null))
                    Unit
                } else {
                    null
                }
                if (result == null) {
                    model.j.a("account clicked without available payload.", null)
                }
            }
            // The coroutine is launched only when the input's a() is true; otherwise nothing
            // happens.
            8 -> if ((input as u_2).a()) (target as CoroutineScope).launch(block = BringFocusedFieldIntoView(context as d0.f_2, null))
            9 -> {
                val focusState = input as u_2
                val focused = context as p0.Z_2<Any?>
                // The controller is written only when the value differs from the one remembered in
                // context, but the remembered value is updated on every call. Repeated identical
                // events therefore never rewrite the controller.
                if ((focused.value as Boolean) != focusState.a()) {
                    (target as PhoneNumberController).focused.value = focusState.a()
                }
                focused.value = focusState.a()
            }
            10 -> {
                val expanded = !((context as p0.Z_2<*>).value as Boolean)
                (target as CollapsibleSection).b.value = expanded
            }
            11 -> {
                val text = input as String
                val field = target as DropdownField
                // If an item is already selected, its name is reported through the context
                // callback before the field receives the new text.
                val selected = field.selectedItem()
                if (selected != null) {
                    (context as (Any?) -> Any?).invoke(selected.name)
                }
                field.onValueChange(text)
            }
            12 -> {
                (target as (Any?) -> Any?).invoke(input as DropdownChoice)
                (context as p0.Z_2<Any?>).value = false
            }
            13 -> {
                // Returns the launched Job, which runs in the scope that n0_2.h gives for the
                // activity.
                val challengeResult = input as ChallengeResult
                val activity = target as Stripe3ds2TransactionActivity
                return n0_2.h(activity).launch(block = O8.FinishOnChallengeResult(activity, challengeResult, context as D0.g_2, null))
            }
            14 -> {
                val event = input as MotionEvent
                val filter = context as A_2
                // An actionMasked of 0 is ACTION_DOWN. Only that event sets, from the filter's
                // answer, whether the target dispatches the gesture; later events are forwarded
                // without changing that choice.
                if (event.actionMasked == 0) {
                    (target as B4.f_2).c = if (filter.b.invoke(event) as Boolean) P0.y_2.Dispatching else P0.y_2.NotDispatching
                } else {
                    filter.b.invoke(event)
                }
            }
            15 -> {
                val state = context as p0.Z_2<Any?>
                // The new value is stored before the adapter is called, so the adapter reads the
                // text of the value just set.
                state.value = input as i1.y_2
                (target as MethodReferenceAdapter).invoke((state.value as i1.y_2).a_3.a)
            }
            16 -> {
                val host = input as T9.StyleHost
                // A configured style is used when present; only when the setting is null is a
                // style derived from the host and the captured base.
                val style = ((target as javax.inject.Provider<*>).get() as N8.StyleSettings).g
                return if (style != null) {
                    GivenStyle(style)
                } else {
                    j7.DerivedStyle(host, context as H8.StyleBase)
                }
            }
            // Clicks are ignored while the captured async value is Loading.
            17 -> if (target !is Loading<*>) {
                (context as MethodReferenceAdapter).invoke(input as SelectableAccount)
            }
            18 -> (target as androidx.lifecycle.v_2).b(context as R2.w_2)
            19 -> {
                val state = input as MavericksState
                // Tags 19 and 20 wrap the captured value as Success, or a Throwable as Fail, and
                // pass it with the current state to a two-argument reducer whose result becomes
                // the new state.
                return (target as (Any?, Any?) -> Any?).invoke(state, Success(context)) as MavericksState
            }
            20 -> {
                val state = input as MavericksState
                return (target as (Any?, Any?) -> Any?).invoke(state, Fail(context as Throwable, null)) as MavericksState
            }
            21 -> {
                val stateBefore = input as MavericksState
                val viewModel = (context as C_2)
                val reducer = (target as (Any?) -> Any?)
                // The reducer runs twice; differing results mean it is impure.
                val stateAfter = reducer.invoke(stateBefore) as MavericksState

                // The same reducer run twice on the same input must give equal states; if they
                // differ, the reducer depends on something besides its input.
                val lastState = reducer.invoke(stateBefore) as MavericksState
                if (!stateAfter.equals(lastState)) {
                    val declaredFields = stateAfter::class.java.declaredFields
                    var property: Field? = null
                    // Finds the first declared field whose values differ so the message can name
                    // it; a field that cannot be read counts as unchanged.
                    for (element in declaredFields.asSequence()) {
                        val field = element as Field
                        field.isAccessible = true
                        val changed = try {
                            field.get(stateAfter) != field.get(lastState)
                        } catch (ignored: Throwable) {
                            false
                        }
                        if (changed) {
                            property = field
                            break
                        }
                    }
                    if (property != null) {
                        throw IllegalArgumentException(
                            "Impure reducer set on ${viewModel::class.java.simpleName}!" +
                                " ${property.name} changed from ${property.get(stateAfter)} to ${property.get(lastState)}." +
                                " Ensure that your state properties properly implement hashCode."
                        )
                    }
                    // Reached when the states are unequal but no declared field differs, for
                    // example when equals compares something other than those fields.
                    throw IllegalArgumentException(
                        "Impure reducer set on ${viewModel::class.java.simpleName}!" +
                            " Differing states were provided by the same reducer." +
                            "Ensure that your state properties properly implement hashCode." +
                            " First state: $stateAfter -> Second state: $lastState"
                    )
                }

                // Checks that the previous state was not mutated, then remembers the new one.
                val checker = viewModel.d
                if (checker != null) {
                    val previous = checker.b as T_2
                    // Compares the recorded value b with the current hash of the stored state a; a
                    // mismatch means the state changed after it was recorded.
                    if (previous.b != previous.a.hashCode()) {
                        throw IllegalArgumentException(
                            previous.a::class.java.simpleName + " was mutated. State classes should be immutable."
                        )
                    }
                    // The stored state is replaced only after both checks pass, so the next call
                    // is checked against this result. With no checker set, the mutation check is
                    // skipped.
                    checker.b = T_2(stateAfter)
                }
                return stateAfter
            }
            22 -> {
                // The clicked index serves as both the start and the end of the range requested
                // with the "URL" tag, and the result goes to the click handler.
                val index = (input as Number).toInt()
                (target as R9.AnnotationClickHandler).invoke((context as c1.f_2).b(index, index, "URL"))
            }
            23 -> {
                val selection = input as i1.y_2
                val state = context as p0.Z_2<Any?>
                val rawText = selection.a_3.a
                // Keeps only digits, so raw text "4a 2" becomes "42". The selection and
                // composition are mapped against the raw text because their offsets refer to it.
                val digits = rawText.filter { char -> char.isDigit() }

                // The selection and composition ranges go through the same DigitsOnlyRangeMapper.f mapping on the
                // raw text.
                val translated = DigitsOnlyRangeMapper.f(rawText, selection.b)

                // A missing composition stays null instead of being mapped.
                val composition = selection.c?.let { composition ->
                    D_2(DigitsOnlyRangeMapper.f(rawText, composition.a))
                }
                // The state is updated before the callback runs, and the callback receives the
                // digits-only text.
                state.value = i1.y_2(c1.f_2(6, digits, null), translated, composition)
                (target as (Any?) -> Any?).invoke((state.value as i1.y_2).a_3.a)
            }
            24 -> {
                val state = input as ManualEntryState
                // A null account is treated as an empty string, which is then caught by the empty
                // check.
                val accountNumber = state.account ?: ""
                val accountConfirmInput = target as String
                val validationErrorResourceId = when {
                    accountNumber.isEmpty() -> 2131821158
                    // More than 17 characters is its own case; exactly 17 passes the length check.
                    accountNumber.length > 17 -> 2131821159
                    else -> null
                }
                val errorMessage =
                    when {
                        // The mismatch message is chosen only when the account passed both checks
                        // and differs from the confirmation text; in every other case the reducer
                        // receives null.
                        validationErrorResourceId == null && accountNumber != accountConfirmInput -> 2131821157
                        else -> null
                    }
                (context as ManualEntryViewModel).d(ManualEntryStateReducer(errorMessage, 21))
            }
            25 -> {
                // The index must be within the captured list; otherwise get throws before the
                // callback runs.
                val index = (input as Number).toInt()
                (target as (Any?) -> Any?).invoke((context as List<*>)[index])
            }
            26 -> {
                // The same toggle as tags 4 and 10, but the current value is read from a P0_2
                // holder.
                val expanded = !((context as P0_2<*>).value as Boolean)
                (target as AddressFormViewModel).expanded.value = expanded
            }
            // Forwards the chosen dropdown item, then sets the context flag to false, in the same
            // order as tag 12.
            27 -> {
                (target as MethodReferenceAdapter).invoke(input as D8.DropdownItem)
                (context as p0.Z_2<Any?>).value = false
            }
            28 -> {
                // Inflates the layout id held by the input layout with attachToRoot false, so the
                // parent only supplies layout parameters and the caller must add the view. The
                // cast requires that layout's root to be a TextView.
                val view = LayoutInflater.from(target as Context).inflate((context as CountryTextInputLayout).m1, input as ViewGroup, false)
                return view as TextView
            }
            else -> {
                // The fallback branch stores the country's code on the layout, passing null when
                // no country is given. It then clears the error for a country, or shows the
                // captured message when the country is null.
                val countryCode = input as s7.Country?
                val layout = target as CountryTextInputLayout
                layout.`setSelectedCountryCode$payments_core_release`(countryCode?.code)
                if (countryCode != null) {
                    layout.setError(null)
                    layout.setErrorEnabled(false)
                } else {
                    layout.setError(context as String?)
                    layout.setErrorEnabled(true)
                }
            }
        }
        // Branches without their own return produce Unit here.
        return Unit
    }
}
