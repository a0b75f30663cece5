/*
 * Bundles many small callbacks into one two-argument function object, with the integer kind chosen
 * at construction deciding which branch of invoke runs. Each branch casts receiver and extra to
 * the types it needs. Most branches take a composer and a changed-flags integer. They either take
 * the composer.T() path when the flag check passes, or call a rendering helper with the two
 * captured values. A few branches instead work on floats, pointer events or layout constraints:
 * they update a Ref holder, launch a coroutine, or compute two-column cell sizes. A caller must
 * pair each kind with receiver and extra of the right types, or invoke throws ClassCastException.
 */
package app.compose

import A0.j_2
import D0.h_2
import J0.L_2
import J0.N_2
import J0.Q_2
import K7.BackNavigable
import L9.PhoneNumberController
import S0.x_2
import S8.TopBarViewModel
import V0.M_2
import V0.t
import W.A0_2
import W.D0_2
import X.e0_2
import Z.T_2
import app.main.R
import app.reflect.MethodReferenceAdapter
import c0.B_2
import c0.O_2
import c9.UsBankAccountFormState
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import e9.BacsMandateState
import j0.v0_2
import app.helpers.LinkInlineSignup
import app.helpers.TopBarState
import app.helpers.m0_2
import app.helpers.PrimaryButtonLabel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import l9.PaymentFormViewModel
import p0.P0_2
import p0.k_2
import p0.v_2
import p0.w_2
import s2.A_2
import app.data.account.TopBarSource

/**
 * kind picks the branch of invoke. receiver and extra are the two captured values and are only
 * cast inside that branch, so a type mismatch fails when invoke runs, not at construction. The
 * arity of 2 matches the two invoke parameters.
 */
class ContentLambda(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * Builds the two-column grid sizing branch (kind 18). cells is accepted but not kept, so only
     * padding and arrangement reach invoke.
     */
    constructor(
        padding: T_2,
        cells: b0.b_2,
        arrangement: Z.e_2,
    ) : this(18, padding, arrangement)

    /**
     * Builds kind 24. unused and flags are dropped, leaving source as receiver and target as
     * extra.
     */
    constructor(
        source: BacsMandateState,
        target: MethodReferenceAdapter,
        unused: A0.m_2,
        flags: Int,
    ) : this(24, source, target)

    // The trailing int selects the branch of invoke.
    constructor(
        receiver: Any?,
        extra: Any?,
        flags: Int,
        kind: Int,
    ) : this(kind, receiver, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as v_2
                val changed = (p2 as Number).toInt()
                val callbacks = extra as j9.TopBarHandler
                // Skip recomposition when the inputs are unchanged.
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    val state = receiver as TopBarSource
                    val mode = state.screen
                    val paymentMethods = state.savedPaymentMethods
                    val firstFlag = state.processing
                    val secondFlag = state.navigationLocked
                    val isToggled = state.editing
                    // isFirst() picks the icon and the title together, so they always switch as a
                    // pair; the edit label depends only on editing.
                    val modeFlag = mode.isFirst()
                    val iconRes = if (modeFlag) R.drawable.ic_secret_shown else R.drawable.ic_secret_hidden
                    val titleRes = if (modeFlag) R.string.secret_show else R.string.secret_hide
                    val labelRes = if (isToggled) R.string.payment_sheet_done else R.string.payment_sheet_edit
                    // The action shows only for mode a9.SavedPaymentMethodsScreen with at least one entry in state.savedPaymentMethods.
                    val showAction = mode is a9.SavedPaymentMethodsScreen && !paymentMethods.isEmpty()
                    // processing and navigationLocked are negated here, so true in the source
                    // becomes false in the state passed on.
                    val uiState = TopBarState(iconRes, titleRes, labelRes, !firstFlag, showAction, !secondFlag)
                    composer.Z(1157296644)
                    val callbacksChanged = composer.f(callbacks)
                    var firstHandler = composer.D()
                    val empty = k_2.a
                    // The handler read back from composer.D() is reused unless
                    // composer.f(callbacks) returns true or the value read is the k_2.a sentinel.
                    // Only then is a new CallbackLambda made and stored with composer.l0; without
                    // this check a new lambda would be built on every pass.
                    if (callbacksChanged || firstHandler === empty) {
                        firstHandler = CallbackLambda(callbacks, 1)
                        composer.l0(firstHandler)
                    }
                    composer.t(false)
                    val onFirst = firstHandler as Function0<Unit>
                    // The second handler gets its own group with the same key, so callbacks is
                    // compared again and CallbackLambda 1 and 2 are stored separately.
                    composer.Z(1157296644)
                    val callbacksChangedAgain = composer.f(callbacks)
                    var secondHandler = composer.D()
                    if (callbacksChangedAgain || secondHandler === empty) {
                        secondHandler = CallbackLambda(callbacks, 2)
                        composer.l0(secondHandler)
                    }
                    composer.t(false)
                    // onFirst and the kind-2 handler are passed in that order, followed by
                    // uiState.
                    LinkInlineSignup.e(0.0f, 0, onFirst, secondHandler as Function0<Unit>, uiState, composer)
                }
                Unit
            }

            1 -> {
                val composer = p1 as v_2
                val changed = (p2 as Number).toInt()
                // style is read before the flag check, so extra is cast to Q_2 even when the
                // branch takes the composer.T() path.
                val style = (extra as Q_2).g
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    (receiver as w0.a_2).F(style.g, style.h, composer, 0)
                }
                Unit
            }

            2 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    w_2.a
                    // receiver is cast through N_2 to L_2 before being passed, and extra must be a
                    // Map.
                    J0.b_2.c(receiver as N_2 as L_2, extra as Map<*, *>, composer, 64, 0)
                }
                Unit
            }

            3 -> {
                val composer = p1 as v_2
                val changed = (p2 as Number).toInt()
                // resState.value must be a Number; its int value is what s4.g_2.I receives in both
                // branches.
                val resState = extra as P0_2<*>
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    val text: String
                    // When enabled is true, the label is resolved first and then inserted as the
                    // single argument of form_label_optional; otherwise the resolved label is used
                    // alone. Each branch opens a group with its own key, so the two layouts stay
                    // apart.
                    if ((receiver as PhoneNumberController).enabled) {
                        composer.Z(1528384525)
                        text = s4.g_2.J(
                            R.string.form_label_optional,
                            arrayOf<Any?>(s4.g_2.I((resState.value as Number).toInt(), composer)),
                            composer,
                        )
                        composer.t(false)
                    } else {
                        composer.Z(1528384715)
                        text = s4.g_2.I((resState.value as Number).toInt(), composer)
                        composer.t(false)
                    }
                    F.e_2.d(text, null, false, composer, 0, 6)
                }
                Unit
            }

            4 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    val icon = k0.b_2.l()
                    composer.Z(-2124194779)
                    // Colors are read from ThemeLocals.LocalColors inside a group opened with
                    // composer.Z, and only iconTint is used.
                    val colors = composer.l(theme.ThemeLocals.LocalColors) as theme.ThemeColors
                    composer.t(false)
                    val tint = colors.iconTint
                    // The click action wraps receiver and extra into a ClearFocusBackAction with
                    // tag 12.
                    val onClick = C0.ClearFocusBackAction(12, receiver as BackNavigable, extra as h_2)
                    v0_2.b(
                        icon,
                        "Back button",
                        androidx.compose.foundation.a_2.e(j_2.b, false, null, onClick, 7),
                        tint,
                        composer,
                        48,
                        0,
                    )
                }
                Unit
            }

            5 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    // Kinds 5, 9 and 13 make the same k.b_2.a call and differ only in the state
                    // type cast from extra and in the last two ints.
                    k.b_2.a(false, k.b_2.o(receiver as D0_2), false, extra as Q7.NetworkingLinkLoginWarmupState, composer, 384, 1)
                }
                Unit
            }

            6 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                // There is no flag check here: the incoming changed value is converted but
                // discarded and w_2.T(1) is passed instead, so the callee runs on each invocation.
                // Kinds 7, 10, 12, 17, 22, 23, 24, 25 and 27 follow the same pattern with other T
                // arguments.
                Pa.a_2.q(receiver as C0.ClearFocusBackAction, extra as c8.PaneContent, composer, w_2.T(1))
                Unit
            }

            7 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                Pa.a_2.r(receiver as String, extra as String, composer, w_2.T(1))
                Unit
            }

            8 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    // visible is read from receiver.e.value on each call. content is invoked with
                    // composer and 0 only while visible is true, and composer.b0 and composer.w
                    // bracket both outcomes.
                    val visible = (receiver as x_2).e.value as Boolean
                    val content = extra as Function2<Any?, Any?, Any?>
                    composer.b0(visible)
                    val visibleChanged = composer.g(visible)
                    if (visible) {
                        content.invoke(composer, 0)
                    } else {
                        composer.p(visibleChanged)
                    }
                    composer.w()
                }
                Unit
            }

            9 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    k.b_2.a(false, k.b_2.o(receiver as D0_2), false, extra as S7.LinkStepUpVerificationState, composer, 0, 5)
                }
                Unit
            }

            10 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                // receiver may be a Provider of any type, and extra must be a String.
                T8.i.a(receiver as javax.inject.Provider<*>, extra as String, composer, w_2.T(9))
                Unit
            }

            11 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    // Uses ClearFocusBackAction tag 18 with receiver and extra, where kind 4 uses
                    // tag 12.
                    Pa.a_2.c(true, C0.ClearFocusBackAction(18, receiver as h_2, extra as A9.MergedClickLambda), composer, 6)
                }
                Unit
            }

            12 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                M_2.a(receiver as t, extra as Function2<Any?, Any?, Any?>, composer, w_2.T(9))
                Unit
            }

            13 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    k.b_2.a(
                        false,
                        k.b_2.o(receiver as D0_2),
                        false,
                        extra as com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState,
                        composer,
                        384,
                        1,
                    )
                }
                Unit
            }

            14 -> {
                val firstValue = (p1 as Number).toFloat()
                val secondValue = (p2 as Number).toFloat()
                (receiver as kotlinx.coroutines.CoroutineScope).launch(block = A0_2(extra as D0_2, secondValue, firstValue, null))
                true
            }

            15 -> {
                val event = p1 as P0.v_2
                val offset = (p2 as E0.c_2).a
                // F.e_2.o sees the event before event.a() is called, and only after both is the
                // offset from p2 written into the LongRef.
                F.e_2.o(receiver as Q0.d_2, event)
                event.a()
                (extra as Ref.LongRef).element = offset
                Unit
            }

            16 -> {
                val target = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val current = receiver as Ref.FloatRef
                val previous = current.element
                // Applies extra's a to the change since the stored value and adds the stored value
                // back, so the ref accumulates. Example: previous 10, target 30 and an a that
                // returns its input gives 30. The second argument is read and ignored.
                current.element = (extra as e0_2).a(target - previous) + previous
                Unit
            }

            17 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                g7.h_2.e(receiver as a9.f_2, extra as PaymentFormViewModel, composer, w_2.T(65))
                Unit
            }

            18 -> {
                val density = p1 as o1.b_2
                val constraints = (p2 as o1.a_2).a
                val padding = receiver as T_2
                // Constraints whose o1.a_2.h value is Int.MAX_VALUE are rejected with this message
                // before any size is computed.
                if (o1.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Layout direction is fixed to Ltr for both the padding lookup and the arrangement
                // call.
                val direction = o1.j_2.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.e(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.d(padding, direction) + startPadding
                // availableWidth removes both paddings converted through density.d0, and
                // cellsWidth also removes the arrangement's a() value once. Example: a cellsWidth
                // of 1001 gives cellWidth 500 and remainder 1, so the sizes are 501 and 500; 1000
                // gives 500 and 500.
                val availableWidth = o1.a_2.h(constraints) - density.d0(horizontalPadding)
                val arrangement = extra as Z.e_2
                val cellsWidth = availableWidth - density.d0(arrangement.a())
                val cellWidth = cellsWidth / 2
                val remainder = cellsWidth % 2
                // Two columns; the leftover pixels go to the first ones.
                val sizes = ArrayList<Int>(2)
                for (index in 0 until 2) {
                    sizes.add((if (index < remainder) 1 else 0) + cellWidth)
                }
                val sizeArray = sizes.toIntArray()
                val positions = IntArray(sizeArray.size)
                // arrangement.b is given availableWidth, not cellsWidth, and fills positions for
                // the two sizes. Both arrays go into the b0.x_2 result.
                arrangement.b(density, availableWidth, sizeArray, o1.j_2.Ltr, positions)
                b0.x_2(sizeArray, positions)
            }

            19 -> {
                var found = true
                val composer = p1 as v_2
                val changed = (p2 as Number).toInt()
                val itemContent = receiver as c0.x_2
                val item = extra as c0.w_2
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    // provider is fetched from itemContent.b on every call, so the index cached in
                    // item.c may belong to an earlier list.
                    val provider = itemContent.b.invoke() as c0.y_2
                    var index = item.c
                    val key = item.a
                    // Look the key up again when the cached index no longer matches it.
                    if (index >= provider.b() || !provider.c(index).equals(key)) {
                        // provider.a returns -1 when the key is absent, and item.c then keeps its
                        // old value. Example: a cached index of 5 with provider.b() of 3 forces a
                        // lookup, and if the key is found at 1, item.c becomes 1.
                        index = provider.a(key)
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    if (index == -1) {
                        found = false
                    }
                    // found brackets the item content in the same b0 and w pattern as kind 8, so
                    // content is emitted only for a key that is still present.
                    composer.b0(found)
                    val foundChanged = composer.g(found)
                    if (found) {
                        s4.g_2.k(provider, itemContent.a, index, item.a, composer, 0)
                    } else {
                        composer.p(foundChanged)
                    }
                    composer.w()
                    // w_2.c runs after the group closes, with the key and a U.v_2 built from item,
                    // whether or not the key was found.
                    w_2.c(key, U.v_2(item, 22), composer)
                }
                Unit
            }

            20 -> {
                val scope = p1 as S0.b0_2
                val constraints = (p2 as o1.a_2).a
                // receiver and the incoming scope are combined in B_2. extra is then called with
                // it and the constraints rewrapped in o1.a_2, and its result must be an S0.F_2 or
                // the cast fails.
                val measureScope = B_2(receiver as c0.x_2, scope)
                (extra as Function2<Any?, Any?, Any?>).invoke(measureScope, o1.a_2(constraints)) as S0.F_2
            }

            21 -> {
                val composer = p1 as v_2
                val changed = (p2 as Number).toInt()
                val holder = receiver as O_2
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    val stateHolder = m0_2.h(composer)
                    // The new state holder is written into holder.b before extra.r receives
                    // holder, so that call sees the current value.
                    holder.b.value = stateHolder
                    (extra as w0.a_2).r(holder, composer, 56)
                }
                Unit
            }

            22 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                s4.g_2.j(receiver as UsBankAccountFormState, extra as c9.UsBankAccountFormArguments, composer, w_2.T(73))
                Unit
            }

            23 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                (receiver as e8.BackStackEntryScreen).a(extra as s2.j_2, composer, w_2.T(73))
                Unit
            }

            24 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                q4.BacsMandateConfirmation.f(receiver as BacsMandateState, extra as MethodReferenceAdapter, composer, w_2.T(9))
                Unit
            }

            25 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                j0.g_2.a(
                    receiver as Function2<Any?, Any?, Any?>,
                    extra as Function2<Any?, Any?, Any?>,
                    composer,
                    w_2.T(7),
                )
                Unit
            }

            26 -> {
                val firstValue = (p1 as Number).toFloat()
                val secondValue = (p2 as Number).toFloat()
                val state = (receiver as j0.k_2).a
                // firstValue goes into state.j and the ref, while secondValue goes only into
                // state.k through n.
                state.j.value = firstValue
                state.k.n(secondValue)
                (extra as Ref.FloatRef).element = firstValue
                Unit
            }

            27 -> {
                val composer = p1 as v_2
                (p2 as Number).toInt()
                val activity = receiver as FinancialConnectionsSheetNativeActivity
                val args = extra as A_2
                // The changed flags are replaced by w_2.T(73) rather than derived from p2.
                val changedFlags = w_2.T(73)
                activity.x(args, composer, changedFlags)
                Unit
            }

            28 -> {
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    val state = (extra as P0_2<*>).value as TopBarState
                    LinkInlineSignup.e(
                        0.0f,
                        0,
                        f9.TopBarMethodReference(0, receiver as TopBarViewModel, TopBarViewModel::class.java, "handleBackPressed", "handleBackPressed()V", 0, 2),
                        f9.TopBarMethodReference(0, receiver, TopBarViewModel::class.java, "toggleEditing", "toggleEditing()V", 0, 3),
                        state,
                        composer,
                    )
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 28 lands here. receiver must be the label String, and
                // extra a PrimaryButton whose e is passed along.
                val composer = p1 as v_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    w_2.a
                    PrimaryButtonLabel.c(receiver as String, (extra as PrimaryButton).e, composer, 0)
                }
                Unit
            }
        }
    }
}
