/*
 * Gathers unrelated helpers: composable screens that call into a p0.v_2 composer, a camera
 * capture-request builder, a text styler, converters between org.json trees and Kotlin
 * collections, and a reflective GlideModule loader. themedTextField and mandateScreen derive flags
 * from the caller's changed bits and either skip their body or emit children. Those two,
 * formContent and formContentFromFlows end by storing a restart object built from their own
 * arguments in the scope from composer.v(). buildCaptureRequest resolves target surfaces, creates
 * the builder and calls applyCaptureOptions before its explicit settings. As a result, JPEG
 * settings replace copied options, while the frame-rate range yields to one already present. The
 * JSON helpers call each other recursively in pairs, one pair for each direction.
 */
package app.helpers

import D9.FieldGroupElement
import D9.EmptyElement
import elements.SaveForFutureElement
import D9.ImageElement
import D9.SectionLabelElement

import L9.SectionElement

import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.Surface
import app.main.R
import com.bumptech.glide.module.GlideModule

import j0.C0_2
import j0.f1_2
import j0.h2_2

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import p0.x0_2

/**
 * Full-width text field whose colors are taken from the current theme.
 * Bit 0x10 of [defaults] makes [enabled] default to false, bit 0x200 makes [trailingIcon] default to null.
 */
fun themedTextField(
    value: i1.y_2,
    modifier: A0.m_2?,
    onValueChange: (i1.y_2) -> Unit,
    enabled: Boolean,
    textOptions: app.ui.login.Q_2?,
    label: ((p0.v_2, Int) -> Unit)?,
    visualTransformation: i1.J_2?,
    trailingIcon: ((p0.v_2, Int) -> Unit)?,
    composer: p0.v_2,
    changed: Int,
    defaults: Int
) {
    // isEnabled and trailing start as the arguments and are replaced by their defaults only in the
    // branch that emits the field; the restart object receives these possibly replaced values.
    var isEnabled = enabled
    var trailing = trailingIcon
    composer.a0(-1885705739)
    // dirty collects one flag pair per parameter slot: where changed has no bits in a slot, the
    // composer is asked about the value and one of two flags is ORed in. Example: changed = 0 and
    // composer.f(value) true gives 4, false gives 2; any bit of changed inside 0xe keeps changed
    // as it is.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(value)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 256 else 128)
    }
    // The visualTransformation slot gets 0xc00 without a composer comparison; that argument is
    // never passed to composer.f or composer.h.
    var dirty1 = dirty or 0xc00
    val enabledDefault = defaults and 0x10
    // With bit 0x10 of defaults set, the enabled slot gets fixed flags instead of a composer.g
    // result, because the passed enabled is replaced by false below.
    if (enabledDefault != 0) {
        dirty1 = dirty or 0x6c00
    } else if ((changed and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composer.g(isEnabled)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty1 = dirty1 or (if (composer.f(textOptions)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty1 = dirty1 or (if (composer.h(label)) 1048576 else 524288)
    }
    var dirty2 = 0x6c00000 or dirty1
    val trailingDefault = defaults and 0x200
    // Same rule for trailingIcon under bit 0x200: fixed flags, and trailing becomes null in the
    // emitting branch.
    if (trailingDefault != 0) {
        dirty2 = 0x36c00000 or dirty1
    } else if ((changed and 0x70000000) == 0) {
        dirty2 = dirty2 or (if (composer.h(trailingIcon)) 536870912 else 268435456)
    }
    val transformation: i1.J_2?
    if ((0x5b6db6db and dirty2) == 306783378 && composer.B()) {
        composer.T()
        transformation = visualTransformation
    } else {
        if (enabledDefault != 0) {
            isEnabled = false
        }
        if (trailingDefault != 0) {
            trailing = null
        }
        val shape = f0.i.a(8)
        val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        // Each color comes from a fresh G_2.e(composer) call, and several share a field. k feeds
        // focusedColor, focusedLabelColor and cursorColor. o feeds errorColor and the three error
        // values. d feeds unfocusedColor, iconColor and focusedIconColor.
        val focusedColor = app.ui.compose.G_2.e(composer).k
        val unfocusedColor = app.ui.compose.G_2.e(composer).d
        val disabledColor = app.ui.compose.G_2.e(composer).i
        val labelColor = app.ui.compose.G_2.e(composer).h
        val errorColor = app.ui.compose.G_2.e(composer).o
        val focusedLabelColor = app.ui.compose.G_2.e(composer).k
        val cursorColor = app.ui.compose.G_2.e(composer).k
        val errorCursorColor = app.ui.compose.G_2.e(composer).o
        val errorLabelColor = app.ui.compose.G_2.e(composer).o
        val errorTrailingColor = app.ui.compose.G_2.e(composer).o
        val iconColor = app.ui.compose.G_2.e(composer).d
        val focusedIconColor = app.ui.compose.G_2.e(composer).d
        composer.Z(1162641182)
        val contentColor = (composer.l(j0.W_2.a) as F0.p_2).a
        // textColor applies the float read from j0.V_2.a to contentColor through F0.p_2.b. The
        // disabled variants pass their enabled color through F0.p_2.b again with j0.f0_2.v(6,
        // composer), so they derive from the enabled colors.
        val textColor = F0.p_2.b((composer.l(j0.V_2.a) as Number).toFloat(), contentColor)
        val disabledTextColor = F0.p_2.b(j0.f0_2.v(6, composer), textColor)
        val backgroundColor = F0.p_2.h
        val colorsLocal = j0.O_2.a
        // A fixed 0.54f is combined with the f() color of j0.M_2; the result is passed to j0.h0_2
        // twice, in the ninth and eleventh positions.
        val leadingIconColor = F0.p_2.b(0.54f, (composer.l(colorsLocal) as j0.M_2).f())
        val disabledLeadingIconColor = F0.p_2.b(j0.f0_2.v(6, composer), leadingIconColor)
        val disabledIconColor = F0.p_2.b(j0.f0_2.v(6, composer), iconColor)
        val disabledLabelColor = F0.p_2.b(j0.f0_2.v(6, composer), labelColor)
        val onSurfaceColor = (composer.l(colorsLocal) as j0.M_2).f()
        val placeholderColor = F0.p_2.b(j0.f0_2.x(6, composer), onSurfaceColor)
        val disabledPlaceholderColor = F0.p_2.b(j0.f0_2.v(6, composer), placeholderColor)
        // j0.h0_2 takes 22 positional colors; swapping two would still compile but change which
        // slot receives which color.
        val colors = j0.h0_2(
            textColor, disabledTextColor, cursorColor, errorCursorColor, focusedColor, unfocusedColor, errorColor,
            disabledColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor, iconColor, focusedIconColor,
            disabledIconColor, errorTrailingColor, backgroundColor, focusedLabelColor, labelColor, disabledLabelColor,
            errorLabelColor, placeholderColor, disabledPlaceholderColor
        )
        composer.t(false)
        // The flags for f1_2.a are rebuilt from dirty2 by shifting each slot to that call's
        // parameter order. Example: onValueChange's flag 256 becomes (256 shr 3) and 0x70 = 32,
        // while value's bits in 0xe pass through unchanged.
        val shiftedRight = dirty2 shr 3
        val shiftedLeft = dirty2 shl 3
        f1_2.a(
            value, onValueChange, fillModifier, false, null, label, trailing, isEnabled, textOptions, null, 0, 0, null,
            shape, colors, composer,
            (dirty2 and 0xe) or (shiftedRight and 0x70) or (shiftedLeft and 0xe000) or 0x180000 or
                (0x1c00000 and shiftedLeft) or (shiftedRight and 0xe000000) or (shiftedLeft and 0x70000000),
            ((dirty2 shr 12) and 0xe) or ((dirty2 shr 18) and 0x70) or ((dirty2 shr 9) and 0x380)
        )
        transformation = i1.H_2.b
    }
    // If composer.v() returns null, the function ends without a restart object. Otherwise scope.d
    // gets one holding the possibly defaulted enabled and trailing plus the original changed and
    // defaults.
    val scope = composer.v() ?: return
    scope.d = a0.ThemedTextFieldRestartLambda(
        value, modifier, onValueChange, isEnabled, textOptions, label, transformation, trailing, changed, defaults
    )
}

/** Collects the given flows and shows the form for their current values. */
fun formContentFromFlows(
    hiddenIdentifiersFlow: kotlinx.coroutines.flow.Flow<*>,
    enabledFlow: kotlinx.coroutines.flow.Flow<*>,
    elementsFlow: kotlinx.coroutines.flow.Flow<*>,
    lastTextFieldIdentifierFlow: kotlinx.coroutines.flow.Flow<*>,
    composer: p0.v_2,
    changed: Int
) {
    composer.a0(1681652891)
    // Each flow is paired with a starting value for p0.w_2.w: an empty set, true, an empty list
    // and null, in that order.
    val hiddenIdentifiersState = p0.w_2.w(hiddenIdentifiersFlow, emptySet<Any>(), null, composer, 2)
    val enabledState = p0.w_2.w(enabledFlow, true, null, composer, 2)
    val elementsState = p0.w_2.w(elementsFlow, emptyList<Any>(), null, composer, 2)
    val lastTextFieldIdentifierState = p0.w_2.w(lastTextFieldIdentifierFlow, null, null, composer, 2)
    // These casts assume each flow supplies the matching type; any other value throws
    // ClassCastException, and a null from the first three flows fails the non-null casts.
    val hiddenIdentifiers = hiddenIdentifiersState.value as Set<*>
    val enabled = enabledState.value as Boolean
    val elements = elementsState.value as List<*>
    val lastTextFieldIdentifier = lastTextFieldIdentifierState.value as app.otpinput.FormFieldId?
    formContent(hiddenIdentifiers, enabled, elements, lastTextFieldIdentifier, A0.j_2.b, composer, 520)
    val scope = composer.v() ?: return
    // The restart object is built from the four flows and changed, not from the values read above.
    scope.d = A7.g_2(hiddenIdentifiersFlow, enabledFlow, elementsFlow, lastTextFieldIdentifierFlow, changed, 7)
}

/** Lays out every element that is not hidden in a full-width column. */
fun formContent(
    hiddenIdentifiers: Set<*>,
    enabled: Boolean,
    elements: List<*>,
    lastTextFieldIdentifier: app.otpinput.FormFieldId?,
    modifier: A0.m_2?,
    composer: p0.v_2,
    changed: Int
) {
    composer.a0(1527302195)
    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
    composer.Z(-483455358)
    // Before any element, the column is set up. A measure policy comes from Z.u_2.a, then
    // composer.n(constructor) when composer.M is true or composer.n0() otherwise, followed by the
    // measure policy and locals; mandateScreen repeats this sequence for each of its columns.
    val measurePolicy = Z.u_2.a(Z.i.c, A0.a_2.Z, composer)
    composer.Z(-1323940314)
    val compositeKeyHash = composer.N
    val localMap = composer.o()
    val constructor = U0.j_2.b
    val skippableUpdate = s4.g_2.D(fillModifier)
    composer.c0()
    if (composer.M) {
        composer.n(constructor)
    } else {
        composer.n0()
    }
    p0.w_2.Q(U0.j_2.e, measurePolicy, composer)
    p0.w_2.Q(U0.j_2.d, localMap, composer)
    val setCompositeKeyHash = U0.j_2.f
    // The key hash is written through A7.a_2.w only when composer.M is true or composer.D()
    // differs from composer.N.
    if (composer.M || composer.D() != compositeKeyHash) {
        A7.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    A7.a_2.x(0, skippableUpdate, x0_2(composer), composer, 2058660585)
    composer.Z(263760813)
    // Elements are emitted in list order. One whose identifier() is in hiddenIdentifiers is
    // skipped entirely, with no composer.Z call for it.
    for (item in elements) {
        // Every element must be an L9.FormElement, or this cast throws ClassCastException.
        val element = item as L9.FormElement
        if (!hiddenIdentifiers.contains(element.identifier())) {
            // Every branch, the empty ones included, opens with its own composer.Z key and closes
            // with composer.t(false), so the calls stay paired whatever the element type.
            when (element) {
                is SectionElement -> {
                    composer.Z(541771547)
                    // 0x240 or (changed and 0x1c00) keeps only the caller's bits in 0x1c00, and
                    // FieldGroupElement gets the same value. Example: changed = 0x400 gives 0x640.
                    g7.h_2.p(
                        enabled, element, hiddenIdentifiers, lastTextFieldIdentifier, composer,
                        0x240 or (changed and 0x1c00)
                    )
                    composer.t(false)
                }
                is SectionLabelElement -> {
                    composer.Z(541771788)
                    app.ui.compose2.Composables.labelText(element, composer, 8)
                    composer.t(false)
                }
                is SaveForFutureElement -> {
                    composer.Z(541771867)
                    com.bumptech.glide.MiscHelpers.saveForFutureCheckbox(enabled, element, null, composer, 64, 4)
                    composer.t(false)
                }
                is D9.ChoiceElement -> {
                    composer.Z(541771967)
                    F.e_2.a(enabled, element, composer, 64)
                    composer.t(false)
                }
                is D9.StaticTextElement -> {
                    composer.Z(541772137)
                    G.h_2.c(element, composer, 8)
                    composer.t(false)
                }
                is D9.DividerElement -> {
                    composer.Z(541772220)
                    D.e_2.m(0, composer)
                    composer.t(false)
                }
                is ImageElement -> {
                    composer.Z(541772283)
                    a.a_2.c(element, composer, 8)
                    composer.t(false)
                }
                is FieldGroupElement -> {
                    composer.Z(541772358)
                    // Only the group's fields go to Pa.a_2.e, not the group element itself.
                    val section = element.fields
                    Pa.a_2.e(
                        enabled, section, hiddenIdentifiers, lastTextFieldIdentifier, composer,
                        0x240 or (changed and 0x1c00)
                    )
                    composer.t(false)
                }
                is D9.TextFieldElement -> {
                    composer.Z(541772614)
                    // (changed shr 3) and 0x380 moves the same 0x1c00 slot three bits down before
                    // adding 0x40. Example: changed = 0x400 gives 0x80 or 0x40 = 0xC0.
                    L6.PartnerAuthSheetContent.b(enabled, element, lastTextFieldIdentifier, composer, ((changed shr 3) and 0x380) or 0x40)
                    composer.t(false)
                }
                is L9.OneTimeCodeElement -> {
                    composer.Z(541772707)
                    L6.PartnerAuthSheetContent.k(enabled, element, null, composer, 64, 28)
                    composer.t(false)
                }
                is EmptyElement -> {
                    // EmptyElement elements and unmatched types render nothing.
                    composer.Z(541772781)
                    composer.t(false)
                }
                else -> {
                    composer.Z(541772801)
                    composer.t(false)
                }
            }
        }
    }
    A7.a_2.C(composer, false, false, true, false)
    composer.t(false)
    val scope = composer.v() ?: return
    scope.d = K7.FormContentRestartLambda(hiddenIdentifiers, enabled, elements, lastTextFieldIdentifier, modifier, changed)
}

/** Copies the default configuration into a builder, applies [builderAction] and builds the result. */
fun buildJson(builderAction: (kotlinx.serialization.json.JsonBuilder) -> Unit): kotlinx.serialization.json.Json {
    // A new Json is returned on every call; Json.Default only supplies the starting settings.
    return kotlinx.serialization.json.Json(kotlinx.serialization.json.Json.Default) { builderAction(this) }
}

/** Screen with a close button, a title, the formatted mandate text and a continue button. */
fun mandateScreen(
    name: String?,
    acknowledgedCallback: () -> Unit,
    closeCallback: () -> Unit,
    composer: p0.v_2,
    changed: Int
) {
    composer.a0(1158262956)
    // Unlike themedTextField, every parameter is compared through the composer regardless of
    // changed, and the results are ORed onto changed. Example: composer.f(name) false, then true
    // and false for the two callbacks, gives changed or 2 or 32 or 128.
    val dirty = changed or (if (composer.f(name)) 4 else 2) or (if (composer.h(acknowledgedCallback)) 32 else 16) or
        (if (composer.h(closeCallback)) 256 else 128)
    // When the masked flags equal 146 and composer.B() is true, only composer.T() runs; the
    // restart object is still stored at the end.
    if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.T()
    } else {
        // The root modifier combines the base modifier with the color from C0_2.b(composer).h()
        // and the shape F0.G_2.a.
        val background = C0_2.b(composer).h()
        val shape = F0.G_2.a
        val base = A0.j_2.b
        val rootModifier = androidx.compose.foundation.a_2.b(base, background, shape)
        composer.Z(-483455358)
        val arrangement = Z.i.c
        val alignment = A0.a_2.Z
        val measurePolicy = Z.u_2.a(arrangement, alignment, composer)
        composer.Z(-1323940314)
        val compositeKeyHash = composer.N
        val localMap = composer.o()
        val constructor = U0.j_2.b
        val skippableUpdate = s4.g_2.D(rootModifier)
        composer.c0()
        if (composer.M) {
            composer.n(constructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = U0.j_2.e
        p0.w_2.Q(setMeasurePolicy, measurePolicy, composer)
        val setLocals = U0.j_2.d
        p0.w_2.Q(setLocals, localMap, composer)
        val setCompositeKeyHash = U0.j_2.f
        if (composer.M || composer.D() != compositeKeyHash) {
            A7.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        A7.a_2.B(composer, skippableUpdate, composer, 0, 2058660585)
        // ((dirty shr 6) and 0xe) moves closeCallback's flag into the first slot: 256 becomes 4
        // and 128 becomes 2. The button's string is attached through V0.i0_2.B.
        j0.t0_2.a(
            closeCallback, V0.i0_2.B(base, "SEPA_MANDATE_CLOSE_BUTTON"), false, null, MandateScreenLambdas.a, composer,
            ((dirty shr 6) and 0xe) or 0x6030, 12
        )
        // The single 16f value appears three times: in a_2.k and a_2.m for the inner column, and
        // in a_2.k around the mandate text.
        val padding = 16f
        val contentModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.a_2.k(base, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7
        )
        // The inner column reuses the outer arrangement, alignment, constructor and setters but
        // gets its own measure policy, key hash and locals.
        composer.Z(-483455358)
        val contentMeasurePolicy = Z.u_2.a(arrangement, alignment, composer)
        composer.Z(-1323940314)
        val contentKeyHash = composer.N
        val contentLocalMap = composer.o()
        val contentUpdate = s4.g_2.D(contentModifier)
        composer.c0()
        if (composer.M) {
            composer.n(constructor)
        } else {
            composer.n0()
        }
        p0.w_2.Q(setMeasurePolicy, contentMeasurePolicy, composer)
        p0.w_2.Q(setLocals, contentLocalMap, composer)
        if (composer.M || composer.D() != contentKeyHash) {
            A7.a_2.w(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
        }
        A7.a_2.B(composer, contentUpdate, composer, 0, 2058660585)
        X6.f_2.c(s4.g_2.I(R.string.sepa_mandate_title, composer), null, composer, 0, 2)
        // name is the only format argument of sepa_mandate_text and is passed to s4.g_2.J as
        // given, null included.
        val message = s4.g_2.J(R.string.sepa_mandate_text, arrayOf<Any?>(name), composer)
        val textColor = J9.PaymentThemeColors.g(composer).subtitle
        val textStyle = C0_2.d(composer).i_2
        h2_2.b(
            message, androidx.compose.foundation.layout.a_2.k(base, 0.0f, padding, 1), textColor, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528
        )
        // ((dirty shr 3) and 0xe) moves acknowledgedCallback's flag into the first slot: 32
        // becomes 4 and 16 becomes 2. The modifier chain is d_2.d(base, 1.0f), then d_2.e with
        // 48f, then V0.i0_2.B with the button string.
        j0.f0_2.c(
            acknowledgedCallback,
            V0.i0_2.B(
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 48f),
                "SEPA_MANDATE_CONTINUE_BUTTON"
            ),
            false, null, null, null, null, null, null, MandateScreenLambdas.b, composer,
            ((dirty shr 3) and 0xe) or 0x30000030, 508
        )
        A7.a_2.C(composer, false, true, false, false)
        A7.a_2.C(composer, false, true, false, false)
    }
    val scope = composer.v() ?: return
    scope.d = A7.MandateScreenRestartLambda(name, acknowledgedCallback, closeCallback, changed, 11)
}

/**
 * Maps a selection packed into [selection] (start in the high, end in the low 32 bits)
 * to the number of digits that come before each end.
 */
fun countDigitsInRange(s: String, selection: Long): Long {
    // The start offset is the high 32 bits, and the end is the low 32 bits via toInt truncation.
    // Both must lie within 0..s.length, or subSequence throws IndexOutOfBoundsException. Example:
    // s = "12-34" with selection = (1L shl 32) or 4L gives start 1 and end 4.
    val startSequence = s.subSequence(0, (selection shr 32).toInt())
    var startDigits = 0
    for (index in 0 until startSequence.length) {
        if (Character.isDigit(startSequence[index])) {
            startDigits++
        }
    }
    val endSequence = s.subSequence(0, selection.toInt())
    var endDigits = 0
    for (index in 0 until endSequence.length) {
        if (Character.isDigit(endSequence[index])) {
            endDigits++
        }
    }
    // Each prefix is counted on its own, so an end before the start is not reordered. Continuing
    // the example, "1" holds 1 digit and "12-3" holds 3, so packTextRange(1, 3) is returned.
    return com.bumptech.glide.MiscHelpers.packTextRange(startDigits, endDigits)
}

/** Copies every option of [config] into [builder], skipping keys the device does not support. */
fun applyCaptureOptions(builder: CaptureRequest.Builder, config: androidx.camera.core.impl.O_2) {
    // Options are read through C.g_2.a(config).b and wrapped by O_2.b. Each entry is cast to c_2,
    // and its c field is cast to a CaptureRequest.Key.
    val options = androidx.camera.core.impl.O_2.b(C.g_2.a(config).b)
    val it = options.f().iterator()
    while (it.hasNext()) {
        val next = it.next()
        val option = next as androidx.camera.core.impl.c_2
        @Suppress("UNCHECKED_CAST")
        val opt = option.c as CaptureRequest.Key<Any>
        // A key rejected with IllegalArgumentException is reported through C4.d_2.T and skipped,
        // so the remaining options are still copied.
        try {
            builder.set(opt, options.e(option))
        } catch (e: IllegalArgumentException) {
            C4.d_2.T("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + opt)
        }
    }
}

/** Builds the capture request, or returns null without a device or without target surfaces. */
@Throws(CameraAccessException::class)
fun buildCaptureRequest(
    captureConfig: androidx.camera.core.impl.y_2,
    device: CameraDevice?,
    configuredSurfaceMap: HashMap<*, *>
): CaptureRequest? {
    // A null device returns null before any surface is looked up.
    if (device == null) return null

    val surfaces = captureConfig.a
    val templateType = captureConfig.c
    val implementationOptions = captureConfig.b

    val optionMap = implementationOptions.a
    val list = Collections.unmodifiableList(surfaces)
    val targets = ArrayList<Surface>()
    val it = list.iterator()
    // Every surface in captureConfig.a must map to a Surface; the first one without a mapping
    // throws IllegalArgumentException. Therefore the null return for empty targets happens only
    // when the surface list itself is empty.
    while (it.hasNext()) {
        val deferrableSurface = it.next()
        val surface = configuredSurfaceMap[deferrableSurface] as Surface?
        if (surface != null) {
            targets.add(surface)
        } else {
            throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
        }
    }
    if (targets.isEmpty()) {
        return null
    }

    val captureResult = captureConfig.h
    // w.y_2.a is used only for template type 5 with a non-null captureConfig.h whose l() is a
    // TotalCaptureResult. Every other case, type 5 without such a result included, calls
    // device.createCaptureRequest, which can throw CameraAccessException.
    val builder = if (templateType == 5 && captureResult != null && captureResult.l() is TotalCaptureResult) {
        C4.d_2.S("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
        w.y_2.a(device, captureResult.l() as TotalCaptureResult)
    } else {
        C4.d_2.S("Camera2CaptureRequestBuilder", "createCaptureRequest")
        device.createCaptureRequest(templateType)
    }

    applyCaptureOptions(builder, implementationOptions)

    val range = captureConfig.d
    val options = androidx.camera.core.impl.O_2.b(C.g_2.a(implementationOptions).b)
    val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
    // The range is set only if the options lack CONTROL_AE_TARGET_FPS_RANGE and it differs from
    // f_2.e, so a range among the options takes precedence.
    if (!options.a(v.a_2.N(key)) && !range.equals(androidx.camera.core.impl.f_2.e)) {
        builder.set(key, range)
    }
    if (optionMap.containsKey(androidx.camera.core.impl.y_2.i)) {
        // Keys y_2.i and y_2.j are looked up in the option map itself. Quality is narrowed to
        // Byte, keeping the low 8 bits; for example, 95 stays 95.
        builder.set(CaptureRequest.JPEG_ORIENTATION, implementationOptions.e(androidx.camera.core.impl.y_2.i) as Int?)
    }
    if (optionMap.containsKey(androidx.camera.core.impl.y_2.j)) {
        builder.set(
            CaptureRequest.JPEG_QUALITY,
            (implementationOptions.e(androidx.camera.core.impl.y_2.j) as Int).toByte()
        )
    }
    // Targets are added after all options, and the tag from captureConfig.g is set last before
    // build().
    val targetIterator = targets.iterator()
    while (targetIterator.hasNext()) {
        val target = targetIterator.next()
        builder.addTarget(target)
    }
    builder.setTag(captureConfig.g)
    return builder.build()
}

/** Applies the customization's color, size in sp and font to the whole text. */
fun applyTextCustomization(context: k.k_2, text: String, customization: r9.ChallengeCustomization): SpannableString {
    val string = SpannableString(text)
    // Any customization that is not a TextCustomization makes this cast throw ClassCastException.
    val textCustomization = customization as r9.TextCustomization
    val color = textCustomization.textColor
    if (color != null) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Each span
        // covers the whole text with flags 0.
        string.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, string.length, 0)
    }
    val fontSize = textCustomization.textSize
    // A size of zero or below adds no size span. Otherwise sp is converted with the display
    // metrics and truncated: 15 sp at scaled density 1.5 gives 22.5, so 22 px.
    val size: Int? = if (fontSize <= 0) null else fontSize
    if (size != null) {
        val pixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, size.toFloat(), context.resources.displayMetrics
        ).toInt()
        string.setSpan(AbsoluteSizeSpan(pixels), 0, string.length, 0)
    }
    val fontName = textCustomization.fontName
    if (fontName != null) {
        string.setSpan(TypefaceSpan(fontName), 0, string.length, 0)
    }
    return string
}

/** Copy of [map] without the entries whose value is null. */
fun withoutNullValues(map: Map<*, *>): Map<Any?, Any> {
    // buildMap keeps insertion order, so kept entries follow the source map's order; a null key
    // stays when its value is not null.
    return buildMap {
        for ((key, value) in map) {
            if (value != null) {
                put(key, value)
            }
        }
    }
}

/** Converts nested arrays and objects as well; null values and "null" strings are dropped. */
@Throws(JSONException::class)
fun jsonArrayToList(jsonArray: JSONArray?): ArrayList<Any>? {
    if (jsonArray == null) return null
    val values = (0 until jsonArray.length()).map { jsonArray.get(it) }
    val result = ArrayList<Any>()
    for (value in values) {
        // Example: the array parsed from [1, null, "null", [2]] becomes [1, [2]]. A nested array
        // or object is kept even when empty, since the recursive call returns non-null for a
        // non-null argument.
        val converted = when {
            value is JSONArray -> jsonArrayToList(value)
            value is JSONObject -> jsonObjectToMap(value)
            // JSON nulls and the string "null" are dropped; nested arrays and objects are converted
            // recursively.
            value == "null" || value == JSONObject.NULL -> null
            else -> value
        }
        if (converted != null) {
            result.add(converted)
        }
    }
    return result
}

/** Converts nested arrays and objects as well; null values and "null" strings are dropped. */
@Throws(JSONException::class)
fun jsonObjectToMap(jsonObject: JSONObject?): Map<String, Any?>? {
    if (jsonObject == null) return null
    // names() returns null for an object without keys; the fallback empty JSONArray then makes the
    // result an empty map.
    val names = jsonObject.names() ?: JSONArray()
    val keys = (0 until names.length()).map { names.getString(it) }
    val entries = ArrayList<Map<String, Any?>>()
    for (key in keys) {
        val value = jsonObject.opt(key)
        // A missing key, JSONObject.NULL and the string "null" all drop the key. Example:
        // {"a":1,"b":null,"c":"null"} yields {a=1}.
        val entry = if (value != null && value != "null" && value != JSONObject.NULL) {
            val converted = when (value) {
                is JSONObject -> jsonObjectToMap(value)
                is JSONArray -> jsonArrayToList(value)
                else -> value
            }
            mapOf(key to converted)
        } else {
            null
        }
        if (entry != null) {
            entries.add(entry)
        }
    }
    var result: Map<String, Any?> = emptyMap()
    // Each one-entry map is added with +, making a new map each time. Keys are distinct, so
    // nothing is overwritten, and order follows names().
    for (entry in entries) {
        result = result + entry
    }
    return result
}

/** Values that are neither maps, lists, numbers nor booleans are stored as strings. */
fun listToJsonArray(list: List<*>?): JSONArray? {
    if (list == null) return null
    val jsonArray = JSONArray()
    val it = list.iterator()
    while (it.hasNext()) {
        val next = it.next()
        // A null element reaches toString() and is stored as the text "null", because Kotlin's
        // toString on a null reference returns that text. Example: listOf(1, true, null, 'x')
        // becomes [1, true, "null", "x"].
        val converted = if (next is Map<*, *>) {
            mapToJsonObject(next)
        } else if (next is List<*>) {
            listToJsonArray(next)
        } else {
            if (next !is Number && next !is Boolean) {
                next.toString()
            } else {
                next
            }
        }
        jsonArray.put(converted)
    }
    return jsonArray
}

/** Entries with null values, and entries that cannot be converted, are left out. */
fun mapToJsonObject(map: Map<*, *>?): JSONObject? {
    if (map == null) return null
    val jsonObject = JSONObject()
    @Suppress("UNCHECKED_CAST")
    val it = (map.keys as Set<String>).iterator()
    while (it.hasNext()) {
        val next: String = it.next()
        val value = map[next]
        if (value != null) {
            // JSONException from put, for example for a NaN or infinite Double, leaves out only
            // that entry.
            try {
                if (value is Map<*, *>) {
                    // A nested map with a non-String key throws ClassCastException inside the
                    // recursive call; only that entry is dropped, and the loop goes on.
                    try {
                        jsonObject.put(next, mapToJsonObject(value))
                    } catch (e: ClassCastException) {
                    }
                } else if (value is List<*>) {
                    jsonObject.put(next, listToJsonArray(value))
                } else if (value !is Number && value !is Boolean) {
                    jsonObject.put(next, value.toString())
                } else {
                    jsonObject.put(next, value)
                }
            } catch (e: JSONException) {
            }
        }
    }
    return jsonObject
}

/** Treats null, "null" and the empty string alike as missing. */
fun nullIfEmpty(value: String?): String? {
    // Examples: null, "" and "null" give null, while " " and "NULL" are returned as given, since
    // only the exact lowercase text and length zero are tested.
    return if (value != null && value != "null" && value.length != 0) value else null
}

/**
 * The value passes through nullIfEmpty and must then be exactly three characters long. Letters and
 * case are not checked, so "usd" passes and "EURO" gives null.
 */
fun optCurrencyCode(jsonObject: JSONObject): String? {
    val currency = nullIfEmpty(jsonObject.optString("currency"))
    if (currency != null && currency.length == 3) {
        return currency
    }
    return null
}

/**
 * A null jsonObject gives null through the safe call. Otherwise the value passes through
 * nullIfEmpty, so the text "null" also counts as missing.
 */
fun optNonEmptyString(key: String?, jsonObject: JSONObject?): String? {
    return nullIfEmpty(jsonObject?.optString(key))
}

/** Instantiates the named class and hands it back as a GlideModule; an instance of another type is rejected. */
fun loadGlideModule(className: String): GlideModule {
    val moduleClass: Class<*>
    try {
        // A class that cannot be found becomes IllegalArgumentException with the original
        // exception as cause.
        moduleClass = Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
    }
    var module: Any? = null
    try {
        // A constructor with no parameters is required. Each of the four caught failures is
        // rethrown through throwInstantiateGlideModule as RuntimeException with the cause
        // attached.
        module = moduleClass.getDeclaredConstructor().newInstance()
    } catch (e: InstantiationException) {
        throwInstantiateGlideModule(moduleClass, e)
    } catch (e: IllegalAccessException) {
        throwInstantiateGlideModule(moduleClass, e)
    } catch (e: NoSuchMethodException) {
        throwInstantiateGlideModule(moduleClass, e)
    } catch (e: InvocationTargetException) {
        throwInstantiateGlideModule(moduleClass, e)
    }
    // Reached only after a successful instantiation.
    if (module !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    return module
}

/**
 * Returns Unit rather than Nothing, so at the call sites module stays typed Any? and the later
 * is-check narrows it. The function itself always throws RuntimeException with the class in the
 * message and e as cause.
 */
fun throwInstantiateGlideModule(moduleClass: Class<*>, e: ReflectiveOperationException) {
    throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
}
