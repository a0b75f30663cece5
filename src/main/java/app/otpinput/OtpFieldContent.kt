/*
 * Composable content lambda for one OTP cell or its action button; three constructors each fix
 * kind and pack their arguments into the same shared fields. Kind 0 builds a cell's modifier chain
 * of focus callback, OtpKeyHandler key handling, an OTP-<index> semantics label and, for index 0
 * only, the focus requester, then calls OtpCells.otpCell. Kind 1 forwards ready text and modifier
 * to OtpCells.otpCell, and kind 2 forwards to ActionButtons.actionButton.
 */
package app.otpinput

import app.keyhandling.OtpKeyHandler
import app.otpcell.OtpCells
import app.widgets.ActionButtonColors
import app.widgets.ActionButtonStyle
import app.widgets.ActionButtons

/**
 * Field names only match kind 0; the other constructors store different values in them, so each
 * branch of invoke must cast them back in the order its constructor stored them.
 */
class OtpFieldContent private constructor(
    val kind: Int,
    val state: Any?,
    val index: Int,
    val selected: Any?,
    val enabled: Boolean,
    val modifier: Any?,
    val focusRequester: Any?,
    val secure: Boolean,
    val extra: Any?,
    val flags: Int
) : (p0.v_2, Int) -> Unit {

    /**
     * Kind 0 stores requester in modifier and manager in focusRequester.
     */
    constructor(
        state: OtpElement,
        index: Int,
        selected: p0.Z_2<Int>,
        enabled: Boolean,
        requester: D0.q_2,
        manager: D0.h_2,
        secure: Boolean,
        extra: OtpCellStyle,
        flags: Int
    ) : this(0, state, index, selected, enabled, requester, manager, secure, extra, flags)

    /**
     * Kind 1 stores text in selected and manager in focusRequester.
     */
    constructor(
        text: String,
        enabled: Boolean,
        state: OtpElement,
        index: Int,
        manager: D0.h_2,
        modifier: A0.m_2,
        secure: Boolean,
        extra: OtpCellStyle,
        flags: Int
    ) : this(1, state, index, text, enabled, modifier, manager, secure, extra, flags)

    /**
     * Kind 2 puts onClick in state, changed in index, modifier in selected, colors in modifier,
     * style in focusRequester, content in extra and defaults in flags.
     */
    constructor(
        onClick: () -> Unit,
        modifier: A0.m_2,
        colors: ActionButtonColors,
        style: ActionButtonStyle,
        enabled: Boolean,
        secure: Boolean,
        content: Function3<Any?, Any?, Any?, Any?>,
        changed: Int,
        defaults: Int
    ) : this(2, onClick, changed, modifier, enabled, colors, style, secure, content, defaults)

    override operator fun invoke(composer: p0.v_2, changed: Int) {
        when (kind) {
            0 -> {
                val selectedState = selected as p0.Z_2<Int>
                val element = state as OtpElement
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.T()
                } else {
                    val values = element.controller.fieldValues
                    // Reads this cell's entry of controller.fieldValues through p0.w_2.w; its
                    // value is read back as a String for the cell text.
                    val cellValue = p0.w_2.w(values[index], "", null, composer, 2)
                    val indicatorModifier = androidx.compose.foundation.layout.d_2.e(A0.j_2.b, 56)
                    val boxedIndex: Any = index
                    val boxedEnabled: Any = enabled
                    composer.Z(1618982084)
                    // A new FocusChangeAction is made and stored with l0 only if a composer.f
                    // check on selectedState, index or enabled is true or composer.D() returned
                    // p0.k_2.a; otherwise the cached one is reused.
                    val keysChanged = composer.f(selectedState) or composer.f(boxedIndex) or composer.f(boxedEnabled)
                    var focusAction = composer.D()
                    if (keysChanged || focusAction === p0.k_2.a) {
                        // enabled is passed as clearOnUnfocus, so when enabled is false, selected
                        // keeps its index after focusState.a() turns false.
                        focusAction = FocusChangeAction(index, enabled, selectedState)
                        composer.l0(focusAction)
                    }
                    composer.t(false)
                    val keyModifier = androidx.compose.ui.input.key.a_2.b(
                        androidx.compose.ui.focus.a_2.c(indicatorModifier, focusAction as (D0.u_2) -> Unit),
                        OtpKeyHandler(index, focusRequester as D0.h_2, element, cellValue)
                    )
                    composer.Z(1157296644)
                    val indexChanged = composer.f(boxedIndex)
                    var semanticsAction = composer.D()
                    // Same caching scheme, keyed only on index, for the OTP-<index> semantics
                    // label.
                    if (indexChanged || semanticsAction === p0.k_2.a) {
                        semanticsAction = LabelSemanticsAction(index, 0)
                        composer.l0(semanticsAction)
                    }
                    composer.t(false)
                    val semanticsModifier = a1.k_2.a(keyModifier, false, semanticsAction as (a1.j_2) -> Unit)
                    // Only the first cell gets the focus requester
                    val fieldModifier = if (index == 0) {
                        // modifier holds the D0.q_2 requester from the kind 0 constructor.
                        androidx.compose.ui.focus.a_2.b(semanticsModifier, modifier as D0.q_2)
                    } else {
                        semanticsModifier
                    }
                    val text = cellValue.value as String
                    OtpCells.otpCell(
                        text,
                        enabled,
                        element,
                        index,
                        focusRequester,
                        fieldModifier,
                        secure,
                        extra as OtpCellStyle,
                        composer,
                        ((flags shl 18) and 0x380000) or 0x8200 or ((flags shl 12) and 0x1c00000)
                    )
                }
                return
            }
            1 -> {
                // Kind 1 builds no modifiers and caches nothing; flags is ORed with 1 before
                // p0.w_2.T.
                OtpCells.otpCell(
                    selected as String,
                    enabled,
                    state as OtpElement,
                    index,
                    focusRequester as D0.h_2,
                    modifier as A0.m_2,
                    secure,
                    extra as OtpCellStyle,
                    composer,
                    p0.w_2.T(flags or 1)
                )
                return
            }
            else -> {
                // Casts follow the kind 2 constructor layout; index carries changed and is ORed
                // with 1, while flags passes defaults through.
                ActionButtons.actionButton(
                    state as () -> Unit,
                    selected as A0.m_2,
                    modifier as ActionButtonColors,
                    focusRequester as ActionButtonStyle,
                    enabled,
                    secure,
                    extra as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    p0.w_2.T(index or 1),
                    flags
                )
                return
            }
        }
    }
}
