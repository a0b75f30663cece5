/*
 * Renders one of four composable bodies chosen by kind, reading its inputs from four untyped
 * fields and a flags word set by one of three constructors. Kind 0 draws AccessibleDataCallout
 * item rows for the selected accounts, then calls f0_2.e with the theme border color, then draws
 * the footer. Kind 1 draws the sheet content of a SharedPartnerAuthState, or a fallback when there
 * is none. Kind 2 picks a body from the payload of a NetworkingSaveToLinkVerificationState. Any
 * other kind builds layout objects, caches them in the composer and hands them to G.h_2.n. The
 * first three kinds read o2 and o3; only the last reads o1.
 */
package app.ui.partnerauth

import L9.P_2
import app.main.R
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import S0.a0_2
import T9.j1_2
import W.D0_2
import c8.Institution
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.financialconnections.model.SelectableAccount
import j0.Z0_2
import j0.f0_2
import kotlin.jvm.internal.Lambda
import p0.Z_2
import p0.x0_2

/**
 * Three-argument composable lambda; [kind] selects which of the merged bodies runs.
 */
class PartnerAuthContent private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flags: Int,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Fixes kind at 1 and stores state, onClick, scope and sheetState in first, second, third and
     * fourth.
     */
    constructor(
        state: SharedPartnerAuthState,
        onClick: Function1<*, *>,
        flags: Int,
        scope: kotlinx.coroutines.CoroutineScope,
        sheetState: Z0_2,
    ) : this(1, state, onClick, flags, scope, sheetState)

    /**
     * Takes kind from the caller, so it is the only constructor that can build kind 2 or the last
     * branch; each parameter goes to the field of the same name.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Function<*>,
        flags: Int,
        fourth: Any?,
        kind: Int,
    ) : this(kind, first, second, flags, third, fourth)

    /**
     * Fixes kind at 0, with model in third and onLearnMore in fourth.
     */
    constructor(
        accounts: List<*>,
        institution: Institution,
        model: AccessibleDataCalloutModel,
        onLearnMore: Function0<*>,
        flags: Int,
    ) : this(0, accounts, institution, flags, model, onLearnMore)

    /**
     * Every branch returns Unit. Any kind other than 0, 1 or 2 takes the last branch, whose
     * casts throw ClassCastException if o1 or the stored fields have other types.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o2 as p0.v_2
                val changed = (o3 as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6 of changed, and the test holds only when bit
                // 4 is set and the other two are clear, as with 16 or 48. Even then composer.T()
                // replaces the body only if composer.B() returns true. A changed value of 17 fails
                // the test and always draws.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    val arrangement = Z.f_2(12)
                    @Suppress("UNCHECKED_CAST")
                    val accounts = first as List<SelectableAccount>
                    val institution = second as Institution
                    val model = third as AccessibleDataCalloutModel
                    val onLearnMore = fourth as Function0<*>
                    composer.Z(-483455358)
                    val measurePolicy = Z.u_2.a(arrangement, A0.a_2.Z, composer)
                    composer.Z(-1323940314)
                    val compositeKeyHash = composer.N
                    val localMap = composer.o()
                    val factory = U0.j_2.b
                    val content = s4.g_2.D(A0.j_2.b)
                    composer.c0()
                    if (composer.M) {
                        composer.n(factory)
                    } else {
                        composer.n0()
                    }
                    p0.w_2.Q(U0.j_2.e, measurePolicy, composer)
                    p0.w_2.Q(U0.j_2.d, localMap, composer)
                    val setCompositeKeyHash = U0.j_2.f
                    // A7.a_2.w runs when composer.M is true or composer.D() differs from the hash
                    // read earlier from composer.N; otherwise the call is skipped.
                    if (composer.M || composer.D() != compositeKeyHash) {
                        A7.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    A7.a_2.x(0, content, x0_2(composer), composer, 2058660585)
                    // The cutoff is five accounts. With 4 accounts four rows are drawn. With 7, a
                    // single row shows institution.name and the count string formatted with 7.
                    // Both paths pass the url of institution.icon, which is null when the icon is
                    // null.
                    if (accounts.size >= 5) {
                        // Many accounts: one summary row with the account count
                        composer.Z(1860759824)
                        val icon = institution.icon
                        val iconUrl = icon?.url
                        AccessibleDataCallout.itemRow(
                            institution.name,
                            s4.g_2.J(R.string.accessible_data_account_count, arrayOf<Any>(accounts.size), composer),
                            iconUrl,
                            composer,
                            0,
                            0,
                        )
                        composer.t(false)
                    } else {
                        composer.Z(1860760173)
                        // Each row's text is account.name and account.last4 joined with a space. The
                        // second text argument is always null in this loop.
                        for (account in accounts) {
                            val icon = institution.icon
                            val iconUrl = icon?.url
                            // filterNotNull drops null parts, so an account named Checking with a
                            // null last4 yields just Checking.
                            AccessibleDataCallout.itemRow(
                                arrayOf(account.name, account.last4).filterNotNull().joinToString(" "),
                                null,
                                iconUrl,
                                composer,
                                0,
                                2,
                            )
                        }
                        composer.t(false)
                    }
                    composer.Z(-2124194779)
                    val colors = composer.l(theme.ThemeLocals.LocalColors) as theme.ThemeColors
                    composer.t(false)
                    f0_2.e(null, colors.borderColor, 0.0f, 0.0f, composer, 0, 13)
                    // The footer flags move bits 10 to 12 of flags down to bits 4 to 6 and set bit
                    // 3. For example, flags 0x1C00 gives 0x70 or 8, which is 0x78.
                    AccessibleDataCallout.footer(model, onLearnMore, composer, ((flags shr 6) and 0x70) or 8)
                    A7.a_2.C(composer, false, true, false, false)
                }
                return Unit
            }

            1 -> {
                val composer = o2 as p0.v_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // shown records whether sheet content was drawn. A null sheetContent leaves it
                    // null, so the fallback call runs only after composer.t(false) has closed the
                    // bracket.
                    val sheetContent = (first as SharedPartnerAuthState).sheetContent
                    composer.Z(1880500082)
                    val shown: Unit?
                    if (sheetContent == null) {
                        shown = null
                    } else {
                        val scope = third as kotlinx.coroutines.CoroutineScope
                        val sheetState = fourth as Z0_2
                        // The flags word shifts bits 7 to 9 of flags into bits 4 to 6 and sets bit
                        // 3, so flags 0x380 gives 0x78. SheetStateAction is built from the stored
                        // scope and sheetState with 0 as its last argument.
                        L6.PartnerAuthSheetContent.e(
                            sheetContent,
                            second as Function1<*, *>,
                            SheetStateAction(scope, sheetState, 0),
                            composer,
                            ((flags shr 3) and 0x70) or 8,
                        )
                        shown = Unit
                    }
                    composer.t(false)
                    if (shown == null) {
                        X6.f_2.j(androidx.compose.foundation.layout.d_2.l(A0.j_2.b, 16), composer)
                    }
                }
                return Unit
            }

            2 -> {
                val composer = o2 as p0.v_2
                val changed = (o3 as Number).toInt()
                val state = first as NetworkingSaveToLinkVerificationState
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    val payload = state.payload
                    // Checked in this order: Uninitialized or any Loading first, then Success,
                    // then Fail. Any other payload opens and closes an empty bracket and draws
                    // nothing.
                    if (payload == Uninitialized || payload is Loading<*>) {
                        composer.Z(-1990075018)
                        F.e_2.e(0, composer)
                        composer.t(false)
                    } else if (payload is Success<*>) {
                        composer.Z(-1990074965)
                        val content = payload.invoke() as X7.SaveToLinkVerificationState
                        // These flags move bits 7 to 9 of flags up to bits 10 to 12 and add 0x208.
                        // For example, flags 0x380 gives 0x1C00, so the result is 0x1E08. The
                        // result of payload.invoke() is cast to SaveToLinkVerificationState.
                        android.support.v4.media.session.a_2.m(
                            state.confirmVerification,
                            second as D0_2,
                            content,
                            third as Function0<*>,
                            composer,
                            0x208 or ((flags shl 3) and 0x1c00),
                        )
                        composer.t(false)
                    } else if (payload is Fail<*>) {
                        composer.Z(-1990074695)
                        // Fail passes its error and the fourth field, cast to Function1. Its flags
                        // are built the same way as the footer flags in kind 0.
                        D.e_2.B(payload.error, fourth as Function1<*, *>, composer, ((flags shr 6) and 0x70) or 8)
                        composer.t(false)
                    } else {
                        composer.Z(-1990074545)
                        composer.t(false)
                    }
                }
                return Unit
            }

            else -> {
                // Unlike the other kinds, this branch has no skip test and reads o1, cast to
                // x0.b_2, as the state holder. Any kind outside 0 to 2 lands here.
                val stateHolder = o1 as x0.b_2
                val composer = o2 as p0.v_2
                val initial = first as A.d_2?
                val savedState = fourth as Z_2<*>
                composer.Z(-492369756)
                var cachedProvider = composer.D()
                val empty = p0.k_2.a
                // Each cached value is read from composer.D() and compared by identity with the
                // p0.k_2.a sentinel. Only on a match is it built and stored with composer.l0, so
                // the item provider and the layout state are created once and reused on later
                // calls.
                if (cachedProvider === empty) {
                    cachedProvider = c0.x_2(stateHolder, P_2(savedState, 15))
                    composer.l0(cachedProvider)
                }
                composer.t(false)
                val itemProvider = cachedProvider as c0.x_2
                composer.Z(-492369756)
                var cachedLayoutState = composer.D()
                if (cachedLayoutState === empty) {
                    cachedLayoutState = a0_2(j1_2(itemProvider))
                    composer.l0(cachedLayoutState)
                }
                composer.t(false)
                val layoutState = cachedLayoutState as a0_2
                composer.Z(-1523808190)
                // A null initial skips G.h_2.h, but the bracket around it is still opened and
                // closed. The flags keep bits 7 to 9 of flags as bits 1 to 3 and add 0x240, so
                // flags 0x380 gives 0x24E.
                if (initial != null) {
                    G.h_2.h(initial, itemProvider, layoutState, composer, ((flags shr 6) and 0xe) or 0x240)
                }
                composer.t(false)
                val modifier = second as A0.m_2
                val measure = third as Function2<*, *, *>
                composer.Z(511388516)
                // Uses or rather than || so both composer.f calls run on every pass. The measure
                // function is rebuilt with A7.e_2 whenever either call returns true or the slot
                // still holds the sentinel.
                val inputsChanged = composer.f(itemProvider) or composer.f(measure)
                var cachedMeasure = composer.D()
                if (inputsChanged || cachedMeasure === empty) {
                    cachedMeasure = A7.e_2(20, itemProvider, measure)
                    composer.l0(cachedMeasure)
                }
                composer.t(false)
                // Only bits 4 to 6 of flags pass through, with bit 3 set, so flags 0x3F gives 0x30
                // or 8, which is 0x38.
                G.h_2.n(layoutState, modifier, cachedMeasure as Function2<*, *, *>, composer, (flags and 0x70) or 8)
                return Unit
            }
        }
    }
}
