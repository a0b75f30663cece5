/*
 * Renders one of three unrelated bodies, chosen by the kind value that each secondary constructor
 * fixes at 0, 1 or 2. All captured values are stored in Any? fields and cast back inside invoke.
 * Each body therefore works only with the field types its own constructor supplied. Kind 0 builds
 * a key handler around two objects kept in composer slots. Kind 1 derives and caches a cell width
 * and passes it to a SavedPaymentMethodsRowContent. Kind 2 lays out a sign-up section with an
 * email field, error or phone-step content, and a logo row.
 */
package app.ui.login

import app.main.R
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 only forwards count. Kinds 1 and 2 also take shifted and masked bits from count to build
 * flag arguments.
 */
class LoginSectionLambda private constructor(
    val kind: Int,
    val caseId: Any?,
    val stateA: Any?,
    val stateB: Any?,
    val enabled: Boolean,
    val flagB: Boolean,
    val holder: Any?,
    val extra: Any?,
    val callback: Any?,
    val count: Int
) : Lambda<Any?>(3), Function3<Any?, p0.v_2, Int, Any?> {

    /**
     * Kind 0 constructor. invoke passes these values to g0.i0_2 in this order, inserting the
     * remembered i0.z_2 after flagB and the DeadKeyCombiner after extra.
     */
    constructor(
        caseId: g0.u0_2,
        stateA: i0.v_2,
        stateB: i1.y_2,
        enabled: Boolean,
        flagB: Boolean,
        holder: i1.n_2,
        extra: g0.x0_2,
        callback: Function1<*, *>,
        count: Int
    ) : this(0, caseId, stateA, stateB, enabled, flagB, holder, extra, callback, count)

    /**
     * Kind 2 constructor. Its parameter order differs from the field order. callback carries a
     * second L9.DropdownField, which invoke hands to the phone-step content.
     */
    constructor(
        enabled: Boolean,
        caseId: L9.DropdownField,
        stateA: B8.SignUpStep,
        stateB: D0.q_2,
        count: Int,
        holder: y8.SignUpError?,
        extra: L9.PhoneNumberController,
        flagB: Boolean,
        callback: L9.DropdownField
    ) : this(2, caseId, stateA, stateB, enabled, flagB, holder, extra, callback, count)

    /**
     * Kind 1 constructor. stateB, callback, holder and extra are the four functions that invoke
     * forwards to SavedPaymentMethodsRowContent, in that order.
     */
    constructor(
        enabled: Boolean,
        caseId: a0.A_2,
        count: Int,
        stateA: S8.SavedPaymentMethodLabels,
        flagB: Boolean,
        stateB: Function0<*>,
        callback: Function1<*, *>,
        holder: Function1<*, *>,
        extra: Function1<*, *>
    ) : this(1, caseId, stateA, stateB, enabled, flagB, holder, extra, callback, count)

    /**
     * Only kind 1 reads p1, as its layout scope. Kind 0 returns what the key registration returns,
     * and the other kinds return Unit.
     */
    override fun invoke(p1: Any?, composer: p0.v_2, changed: Int): Any? {
        when (kind) {
            0 -> {
                composer.Z(2057323757)
                composer.Z(-492369756)
                // A new i0.z_2 is built only when the slot read returns the p0.k_2.a marker. It is
                // then stored with l0, so later reads that yield the stored object reuse it
                // instead of creating another.
                var keyState = composer.D()
                val empty = p0.k_2.a
                if (keyState == empty) {
                    keyState = i0.z_2()
                    composer.l0(keyState)
                }
                // In this branch each Z call is matched by a later t(false) in nested order.
                // Adding or dropping one shifts that pairing for every call after it.
                composer.t(false)
                val rememberedKeyState = keyState as i0.z_2
                composer.Z(-492369756)
                var keyMapping = composer.D()
                if (keyMapping == empty) {
                    keyMapping = app.ui.login.DeadKeyCombiner()
                    composer.l0(keyMapping)
                }
                composer.t(false)
                val rememberedKeyMapping = keyMapping as app.ui.login.DeadKeyCombiner
                // The handler is rebuilt on every invoke from the current captures. The two
                // slot-held objects carry over between invocations that find them stored.
                val keyHandler = g0.i0_2(
                    caseId as g0.u0_2,
                    stateA as i0.v_2,
                    stateB as i1.y_2,
                    enabled,
                    flagB,
                    rememberedKeyState,
                    holder as i1.n_2,
                    extra as g0.x0_2,
                    rememberedKeyMapping,
                    callback as Function1<*, *>,
                    count
                )
                // The bound process method goes to androidx.compose.ui.input.key.a_2.a, and its
                // result becomes kind 0's return value.
                val result = androidx.compose.ui.input.key.a_2.a(keyHandler::process)
                composer.t(false)
                return result
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                var dirty = changed
                // When bits 0xe of changed are zero, composer.f(scope) sets them to 4 if it
                // returns true and to 2 if it returns false.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                }
                // The body is skipped through composer.T() only when the masked dirty value is
                // exactly 18 and composer.B() is true.
                if ((dirty and 0x5b) == 18 && composer.B()) {
                    composer.T()
                } else {
                    val maxWidth = scope.b()
                    composer.Z(1318783772)
                    val widthKey = o1.d_2(maxWidth)
                    composer.Z(1157296644)
                    // The cached width is recomputed only when composer.f reports a different
                    // widthKey or the slot still holds the empty marker.
                    val widthChanged = composer.f(widthKey)
                    var cellWidth = composer.D()
                    if (widthChanged || cellWidth == p0.k_2.a) {
                        // Width of one cell after splitting the available width into an even number of columns
                        val spacing = 2f
                        val available = maxWidth - 17 * spacing
                        // Example with maxWidth 360: available is 326, then 652 / 112 truncates to
                        // 5, which halves to 2.5, giving a cell width of 326 / 2.5 = 130.4.
                        cellWidth = o1.d_2(available / ((spacing * available / (6 * spacing + 100)).toInt() / 2.0f))
                        composer.l0(cellWidth)
                    }
                    composer.t(false)
                    val itemWidth = (cellWidth as o1.d_2).a
                    composer.t(false)
                    // N0.c_2.d receives the negation of enabled in this position.
                    val scrollEnabled = !enabled
                    // These are the same 17 and 2 constants used in the cell-width formula above.
                    val padding = androidx.compose.foundation.layout.a_2.a(17f, 2f)
                    // The flags argument keeps bits 0x70 of count shifted right by 21 and adds
                    // 0x180. For example, count 1 shl 25 gives 0x190.
                    N0.c_2.d(
                        null,
                        caseId as a0.A_2,
                        padding,
                        null,
                        null,
                        null,
                        scrollEnabled,
                        app.helpers.SavedPaymentMethodsRowContent(
                            stateA as S8.SavedPaymentMethodLabels,
                            enabled,
                            flagB,
                            itemWidth,
                            stateB as Function0<*>,
                            callback as Function1<*, *>,
                            holder as Function1<*, *>,
                            extra as Function1<*, *>,
                            count
                        ),
                        composer,
                        ((count shr 21) and 0x70) or 0x180,
                        121
                    )
                }
                return Unit
            }
            else -> {
                val primaryValue = caseId as L9.DropdownField
                val step = stateA as B8.SignUpStep
                val focus = stateB as D0.q_2
                val details = holder as y8.SignUpError?
                val controller = extra as L9.PhoneNumberController
                val secondaryValue = callback as L9.DropdownField
                // Opens the outer column. Its policy comes from Z.u_2.a with Z.i.c and A0.a_2.Z.
                // The inner column repeats the same steps with its own hash, locals and content.
                composer.Z(-483455358)
                val arrangement = Z.i.c
                val alignment = A0.a_2.Z
                val columnPolicy = Z.u_2.a(arrangement, alignment, composer)
                composer.Z(-1323940314)
                val outerHash = composer.N
                val outerLocals = composer.o()
                val nodeConstructor = U0.j_2.b
                val baseModifier = A0.j_2.b
                val outerContent = s4.g_2.D(baseModifier)
                composer.c0()
                // composer.M chooses between creating the node with nodeConstructor and calling
                // n0(). The inner column and the row make the same choice.
                if (composer.M) {
                    composer.n(nodeConstructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = U0.j_2.e
                p0.w_2.Q(setMeasurePolicy, columnPolicy, composer)
                val setLocals = U0.j_2.d
                p0.w_2.Q(setLocals, outerLocals, composer)
                val setHash = U0.j_2.f
                // A7.a_2.w receives the hash only when composer.M is set or the stored slot
                // differs from outerHash.
                if (composer.M || composer.D() != outerHash) {
                    A7.a_2.w(outerHash, composer, outerHash, setHash)
                }
                A7.a_2.B(composer, outerContent, composer, 0, 2058660585)
                // The top divider's colour comes from F0.p_2.b applied to 0.1 and the theme border
                // colour. An identical call follows the inner column.
                j0.f0_2.e(null, F0.p_2.b(0.1f, J9.PaymentThemeColors.g(composer).border), 0.0f, 0.0f, composer, 0, 13)
                val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                val spacing = 16f
                // The inner column fills the width and has 16 padding.
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(fullWidth, spacing)
                composer.Z(-483455358)
                val innerPolicy = Z.u_2.a(arrangement, alignment, composer)
                composer.Z(-1323940314)
                val innerHash = composer.N
                val innerLocals = composer.o()
                val innerContent = s4.g_2.D(paddedModifier)
                composer.c0()
                if (composer.M) {
                    composer.n(nodeConstructor)
                } else {
                    composer.n0()
                }
                p0.w_2.Q(setMeasurePolicy, innerPolicy, composer)
                p0.w_2.Q(setLocals, innerLocals, composer)
                if (composer.M || composer.D() != innerHash) {
                    A7.a_2.w(innerHash, composer, innerHash, setHash)
                }
                A7.a_2.B(composer, innerContent, composer, 0, 2058660585)
                // The flags combine bits 0xe of count shifted right by 15, bits 0x380 of count
                // shifted right by 6, and the constant 0xc40. For example, count 0x10000 gives
                // 0xc42.
                j9.InlineSignUpEmailField.b(
                    enabled,
                    primaryValue,
                    step,
                    focus,
                    composer,
                    ((count shr 15) and 0xe) or 0xc40 or ((count shr 6) and 0x380)
                )
                val phoneStep = B8.SignUpStep.InputtingPhoneOrName
                // The error content shows when details is non-null and the step is anything other
                // than InputtingPhoneOrName. At that step the phone content shows instead, and it
                // also receives details.
                val showDetails = step != phoneStep && details != null
                com.bumptech.glide.d_2.g(
                    showDetails, null, null, null, null,
                    k.b_2.h(composer, 115458687, z8.SignUpErrorContent(details, 0)), composer, 1572870
                )
                val showInput = step == phoneStep
                com.bumptech.glide.d_2.g(
                    showInput, null, null, null, null,
                    k.b_2.h(composer, -1363287512, z8.PhoneStepContent(enabled, controller, flagB, count, secondaryValue, details)),
                    composer, 1572870
                )
                // There are three A7.a_2.B calls and three A7.a_2.C calls, and each C closes the
                // most recently opened one: the inner column here, then the row and the outer
                // column at the end.
                A7.a_2.C(composer, false, true, false, false)
                j0.f0_2.e(null, F0.p_2.b(0.1f, J9.PaymentThemeColors.g(composer).border), 0.0f, 0.0f, composer, 0, 13)
                val rowModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, spacing)
                composer.Z(693286680)
                val rowPolicy = Z.X_2.a(Z.i.a, A0.a_2.W, composer)
                composer.Z(-1323940314)
                val rowHash = composer.N
                val rowLocals = composer.o()
                val rowContent = s4.g_2.D(rowModifier)
                composer.c0()
                if (composer.M) {
                    composer.n(nodeConstructor)
                } else {
                    composer.n0()
                }
                p0.w_2.Q(setMeasurePolicy, rowPolicy, composer)
                p0.w_2.Q(setLocals, rowLocals, composer)
                if (composer.M || composer.D() != rowHash) {
                    A7.a_2.w(rowHash, composer, rowHash, setHash)
                }
                A7.a_2.B(composer, rowContent, composer, 0, 2058660585)
                // The image uses drawable resource 2131165620 and the pay_with_link_logo string.
                // Its modifier comes from a1.k_2.a with z8.LinkLogoSemantics.c, and its last value
                // argument is x8.e_2.b(composer).p.
                j0.v0_2.a(
                    com.bumptech.glide.d_2.M(2131165620, composer),
                    s4.g_2.I(R.string.pay_with_link_logo, composer),
                    a1.k_2.a(baseModifier, false, z8.LinkLogoSemantics.c),
                    x8.e_2.b(composer).p,
                    composer,
                    8,
                    0
                )
                A7.a_2.C(composer, false, true, false, false)
                A7.a_2.C(composer, false, true, false, false)
                return Unit
            }
        }
    }
}
