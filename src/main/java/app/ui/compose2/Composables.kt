// channelFor builds coroutines' BufferedChannel and ConflatedBufferedChannel, which are internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.compose2

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.Surface
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import app.main.R
import c1.z_2
import D8.PaymentMethodType
import D9.HeadingSemantics
import D9.InfoTextRestartLambda
import D9.SectionLabelElement
import F0.G_2
import io.flutter.plugins.googlemaps.C_2
import j0.C0_2
import j0.h2_2
import j0.v0_2
import app.helpers.LinkInlineSignup
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import app.reflect.MethodReferenceAdapter
import K7.t
import L9.PhoneNumberFieldMode
import L9.FieldRenderer
import L9.FormField
import L9.SectionFieldRestartLambda
import app.otpinput.FormFieldId
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import p0.v_2
import Y1.b
import p0.x0_2
import s4.g_2
import V.l0
import V0.M_2
import V0.p0_2
import W.b0_2
import Z.Y_2
import Z.f_2
import Z.q_2
import Z.u_2

abstract class Composables : t7.b_2 {

    /**
     * Finds the interval holding index through intervals().j, turns index into an offset inside
     * that interval by subtracting its start a, and returns what the interval's c.a() function
     * gives for that offset. Example: for an interval starting at 3, index 4 is looked up as local
     * index 1.
     */
    open fun typeAt(index: Int): Any? {
        val interval = intervals().j(index)
        val localIndex = index - interval.a
        return interval.c.a().invoke(localIndex)
    }

    /**
     * Uses the same interval lookup as typeAt; the interval's key function is optional, and when
     * it is absent or returns null for the local index, a fallback is built, so a non-null key is
     * returned in every case.
     */
    open fun keyAt(index: Int): Any {
        val interval = intervals().j(index)
        val localIndex = index - interval.a
        val key = interval.c.key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        // The fallback receives the global index, not localIndex.
        return c0.d_2(index)
    }

    abstract fun intervals(): E1.d_2

    abstract fun element(): PhoneNumberFieldMode

    abstract fun submit(value: Any?, callback: f6.SubmitHandledListener)

    abstract fun clear()

    companion object {

        // Mutable process-wide statics, visible from Java as plain fields through @JvmField and
        // null until assigned; loggingEnabled is a nullable Boolean, so null stays distinct from
        // false.
        @JvmField
        var appContext: Context? = null

        @JvmField
        var loggingEnabled: Boolean? = null

        @JvmField
        var stateCache: F0.d_2? = null

        @JvmField
        var registry: F0.b_2? = null

        @JvmField
        var holder: H0.b_2? = null

        @JvmStatic
        fun convertDuration(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            val unit = targetUnit.toTimeUnit()
            val unit2 = sourceUnit.toTimeUnit()
            return unit.convert(duration, unit2)
        }

        @JvmStatic
        fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val convert = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
            return if (convert > 0L) {
                value * convert
            } else {
                val convert2 = sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
                value / convert2
            }
        }

        // Converts to milliseconds, saturating at Long.MAX_VALUE / 2.
        @JvmStatic
        fun scaleSaturated(duration: Long, unit: DurationUnit): Long {
            // Only the five units from milliseconds to days are accepted; NANOSECONDS and
            // MICROSECONDS reach error() and throw IllegalStateException.
            val multiplier = when (unit) {
                DurationUnit.DAYS -> 1000L * 60 * 60 * 24
                DurationUnit.MILLISECONDS -> 1L
                DurationUnit.HOURS -> 1000L * 60 * 60
                DurationUnit.MINUTES -> 1000L * 60
                DurationUnit.SECONDS -> 1000L
                else -> error("Wrong unit for millisMultiplier: $unit")
            }

            // Fast paths: zero stays zero, a duration of 1 is just the multiplier and a multiplier
            // of 1 is just the duration, each still capped at Long.MAX_VALUE / 2.
            if (duration == 0L)
                return 0L

            if (duration == 1L) {
                return if (multiplier <= Long.MAX_VALUE / 2) {
                    multiplier
                } else {
                    Long.MAX_VALUE / 2
                }
            }

            if (multiplier == 1L) {
                return if (duration <= Long.MAX_VALUE / 2) {
                    duration
                } else {
                    Long.MAX_VALUE / 2
                }
            }

            // Adds the bit lengths of both factors, since a product of an m-bit and an n-bit
            // number needs at most m + n bits. Example: 3 seconds gives 2 + 10 = 12 bits (for 3
            // and 1000), so 3000 is returned directly. A negative duration has no leading zeros,
            // so with any multiplier above 1 the width reaches at least 64 and the result
            // saturates.
            val bitWidth = Long.SIZE_BITS * 2 - java.lang.Long.numberOfLeadingZeros(duration) - java.lang.Long.numberOfLeadingZeros(multiplier)
            // Below 63 bits the product is under 2^62 and cannot exceed the cap; at exactly 63
            // bits it still fits in a Long but must be compared with the cap; at 64 bits or more
            // it is at least 2^62, so control falls through to the cap without multiplying.
            if (bitWidth < Long.SIZE_BITS - 1) {
                return duration * multiplier
            } else if (bitWidth <= Long.SIZE_BITS - 1) {
                val result = duration * multiplier
                if (result <= Long.MAX_VALUE / 2) {
                    return result
                }
            }

            return Long.MAX_VALUE / 2
        }

        @JvmStatic
        fun channelError(channel: String): C_2 =
            C_2("", "channel-error", "Unable to establish connection on channel: $channel.")

        @JvmStatic
        fun logDebug(value: Any?, tag: String, format: String) {
            val tagFor = tag(tag)
            if (Log.isLoggable(tagFor, Log.DEBUG))
                Log.d(tagFor, format.format(value))
        }

        @JvmStatic
        fun logError(exception: Exception, tag: String, message: String) {
            val tagFor = tag(tag)
            if (Log.isLoggable(tagFor, Log.ERROR))
                Log.e(tagFor, message, exception)
        }

        @JvmStatic
        fun applyUpdate(store: Y1.j_2, transform: Function2<Any?, Any?, Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            return store.b(c2.i(transform, null), continuation)
        }

        @JvmStatic
        fun charEqualsIgnoreCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            if (c1 == c2)
                return true
            if (!ignoreCase)
                return false

            val upper1 = c1.uppercaseChar()
            val upper2 = c2.uppercaseChar()

            if (upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()) {
                return true
            }

            return false
        }

        @JvmStatic
        fun findRoot(start: S0.s_2): S0.s_2 {
            var rootCoordinates = start
            var nextCoordinates: S0.s_2? = rootCoordinates.z()
            while (nextCoordinates != null) {
                rootCoordinates = nextCoordinates
                nextCoordinates = rootCoordinates.z()
            }
            // Layout nodes continue the chain through their wrapping node.
            var rootNode = rootCoordinates as? U0.e0_2 ?: return rootCoordinates
            var nextNode: U0.e0_2? = rootNode.W
            while (nextNode != null) {
                rootNode = nextNode
                nextNode = rootNode.W
            }
            return rootNode
        }

        @JvmStatic
        fun <T> List<T>.lastIndex(): Int = size - 1

        @JvmStatic
        fun relativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean
        ): Int {
            // The opposite-facing case subtracts the destination rotation and adds 360 first,
            // which keeps the remainder non-negative for inputs in 0..359; the same-facing case
            // adds them. Example: source 90 and destination 270 give (90 - 270 + 360) % 360 = 180
            // when opposite facing and (90 + 270) % 360 = 0 otherwise.
            var result: Int
            if (isOppositeFacing) {
                result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                result = (sourceRotationDegrees + destRotationDegrees) % 360
            }
            // The debug message string is only assembled when C4.d_2.b0 returns true for this tag.
            if (C4.d_2.b0("CameraOrientationUtil")) {
                C4.d_2.S(
                    "CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, " +
                        "sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, " +
                        "result=$result"
                )
            }
            return result
        }

        @JvmStatic
        fun tag(name: String): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                "TRuntime.$name"
            } else {
                "TRuntime.$name".take(23) // legacy tag limit
            }

        @JvmStatic
        fun typeToIndex(type: Int): Int =
            when (type) {
                0x0001 -> 0
                0x0002 -> 1
                0x0004 -> 2
                0x0008 -> 3
                0x0010 -> 4
                0x0020 -> 5
                0x0040 -> 6
                0x0080 -> 7
                0x0100 -> 8
                0x0200 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }

        @JvmStatic
        fun Char.isWhitespaceOrSpace() = Character.isWhitespace(this) || Character.isSpaceChar(this)

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList<T>(element)

        @JvmStatic
        fun <T> listOfAll(vararg elements: T): List<T> =
            when {
                elements.isNotEmpty() -> elements.asList()
                else -> emptyList()
            }

        @JvmStatic
        fun <T : Any> listOfNullable(element: T?): List<T> =
            when {
                element != null -> singletonListOf(element)
                else -> emptyList()
            }

        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            val difference = s1.length - s2.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb: StringBuilder = StringBuilder(s1.length + s2.length)
            for (i in 0 until s1.length) {
                sb.append(s1[i])
                if (s2.length > i) {
                    sb.append(s2[i])
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun <T> arrayListOf(vararg elements: T): ArrayList<T> =
            if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        @JvmStatic
        fun <T> simplifyList(list: List<T>): List<T> {
            return when (list.size) {
                0 -> emptyList<T>()
                1 -> singletonListOf<T>(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun rootPosition(coordinates: S0.s_2): Long {
            return coordinates.J(E0.c_2.b)
        }

        @JvmStatic
        fun checkRange(size: Int, toIndex: Int) {
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun androidx.lifecycle.viewmodel.CreationExtras.requireApplication(): Application {
            return requireNotNull(get(APPLICATION_KEY))
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, until: Int) {
            for (i in from until until) array[i] = null
        }

        @JvmStatic
        fun currentResources(composer: v_2): Resources {
            // The configuration local is read before the context.
            composer.l(M_2.a)
            // Only this second read is used; the cast throws ClassCastException if M_2.b yields
            // something that is not a Context.
            val context = composer.l(M_2.b) as Context
            return context.resources
        }

        @JvmStatic
        fun rotationToDegrees(rotation: Int): Int {
            return when (rotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        @JvmStatic
        fun confirmationScreen(viewModel: e9.BacsMandateViewModel, composer: v_2, changed: Int) {
            composer.a0(-2134028887)
            composer.V()
            // When bit 0 of changed is set and composer.A() is false, composer.T() runs before
            // composer.u(); the form below is composed in both cases.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.T()
            }
            composer.u()
            confirmationForm(
                p0.w_2.x(viewModel.state, composer).value as e9.BacsMandateState,
                MethodReferenceAdapter(
                    1, viewModel, e9.BacsMandateViewModel::class.java, "handleViewAction",
                    "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/bacs/BacsMandateConfirmationViewAction;)V",
                    0, 26
                ),
                composer, 8
            )
            // When composer.v() returns null the method ends here; otherwise scope.d gets a b0.k_2
            // built from this call's own viewModel and changed, the same closing step every method
            // here that opens with composer.a0 performs with its own arguments.
            val scope = composer.v() ?: return
            scope.d = b0.k_2(viewModel, changed, 1)
        }

        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun confirmationForm(state: e9.BacsMandateState, viewActionHandler: MethodReferenceAdapter, composer: v_2, changed: Int) {
            composer.a0(-1180186540)
            val scrollState = a.a_2.X(composer)
            val modifier = A0.j_2.b
            val background = androidx.compose.foundation.a_2.b(a.a_2.f0(modifier, scrollState), C0_2.b(composer).h(), G_2.a)
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.a_2.i(background, spacing)
            val arrangement = f_2(spacing)
            // Every column, row and box in this object is emitted by the same sequence: the
            // measure policy, composer.N captured as a hash, composer.o() locals,
            // composer.n(nodeFactory) when composer.M is true or composer.n0() otherwise, policy
            // and locals set through p0.w_2.Q, and A7.a_2.w only when composer.M is true or
            // composer.D() differs from the captured hash. The integer keys passed to composer.Z
            // are the same for each kind of node throughout.
            composer.Z(-483455358)
            val columnPolicy = u_2.a(arrangement, A0.a_2.Z, composer)
            composer.Z(-1323940314)
            val columnHash = composer.N
            val columnLocals = composer.o()
            val nodeFactory = U0.j_2.b
            val columnContent = g_2.D(padded)
            composer.c0()
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = U0.j_2.e
            p0.w_2.Q(setMeasurePolicy, columnPolicy, composer)
            val setLocals = U0.j_2.d
            p0.w_2.Q(setLocals, columnLocals, composer)
            val setHash = U0.j_2.f
            if (composer.M || composer.D() != columnHash) {
                A7.a_2.w(columnHash, composer, columnHash, setHash)
            }
            A7.a_2.B(composer, columnContent, composer, 0, 2058660585)
            val title = g_2.I(R.string.bacs_mandate_title, composer)
            val titleStyle = c1.E_2.a(C0_2.d(composer).d, 0L, 0L, h1.u_2.a0, null, 0L, null, 16777211)
            h2_2.b(title, null, C0_2.b(composer).d(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
            detailsTable(state.email, state.nameOnAccount, state.sortCode, state.accountNumber, composer, 0)
            // The email notice formats state.email into its string and the statement notice
            // formats state.statementName after X6.f_2.N; both pass defaults 6, so infoText falls
            // back on its default modifier and highlighted value.
            infoText(g_2.J(R.string.bacs_mandate_email_notice, arrayOf<Any?>(state.email), composer), null, false, composer, 0, 6)
            infoText(g_2.J(R.string.bacs_mandate_statement_notice, arrayOf<Any?>(X6.f_2.N(state.statementName, composer)), composer), null, false, composer, 0, 6)
            composer.Z(693286680)
            val rowPolicy = Z.X_2.a(Z.i.a, A0.a_2.W, composer)
            composer.Z(-1323940314)
            val rowHash = composer.N
            val rowLocals = composer.o()
            val rowContent = g_2.D(modifier)
            composer.c0()
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.n0()
            }
            p0.w_2.Q(setMeasurePolicy, rowPolicy, composer)
            p0.w_2.Q(setLocals, rowLocals, composer)
            if (composer.M || composer.D() != rowHash) {
                A7.a_2.w(rowHash, composer, rowHash, setHash)
            }
            A7.a_2.B(composer, rowContent, composer, 0, 2058660585)
            val rowText = g_2.J(R.string.bacs_mandate_guarantee, arrayOf<Any?>(X6.f_2.N(state.guaranteeName, composer)), composer)
            val rowScope = Y_2.a
            // The guarantee text and the logo split the row by weights 0.6 and 0.4. changed 384
            // (0x180) presets the highlighted slot so infoText does not compare it, and defaults 0
            // keeps the weighted modifier and true as given.
            infoText(rowText, rowScope.a(modifier, 0.6f, true), true, composer, 384, 0)
            val boxModifier = rowScope.a(modifier, 0.4f, true)
            val alignment = A0.a_2.f
            composer.Z(733328855)
            val boxPolicy = q_2.c(alignment, false, composer)
            composer.Z(-1323940314)
            val boxHash = composer.N
            val boxLocals = composer.o()
            val boxContent = g_2.D(boxModifier)
            composer.c0()
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.n0()
            }
            p0.w_2.Q(setMeasurePolicy, boxPolicy, composer)
            p0.w_2.Q(setLocals, boxLocals, composer)
            if (composer.M || composer.D() != boxHash) {
                A7.a_2.w(boxHash, composer, boxHash, setHash)
            }
            A7.a_2.B(composer, boxContent, composer, 0, 2058660585)
            // Box content: the bacs_direct_debit_logo drawable together with the theme subtitle
            // color.
            v0_2.a(com.bumptech.glide.d_2.M(R.drawable.bacs_direct_debit_logo, composer), null, null, J9.PaymentThemeColors.g(composer).subtitle, composer, 56, 4)
            A7.a_2.C(composer, false, true, false, false)
            A7.a_2.C(composer, false, true, false, false)
            // defaults 2 defaults only the modifier, so this notice is drawn highlighted, with 384
            // again presetting the highlighted slot.
            infoText(X6.f_2.N(state.noticeHtml, composer), null, true, composer, 384, 2)
            actionButtons(viewActionHandler, composer, 0)
            k.c_2.b(0, composer)
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            val scope = composer.v() ?: return
            scope.d = A7.e_2(state, viewActionHandler, modifier, changed)
        }

        @JvmStatic
        fun Char.capitalize(): String {
            val result = toString().uppercase(Locale.ROOT)
            return if (result.length > 1)
                when (this) {
                    '\u0149' -> result
                    else -> result[0] + result.substring(1).lowercase(Locale.ROOT)
                }
            else
                Character.toTitleCase(this).toString()
        }

        @JvmStatic
        fun detailsTable(email: String, nameOnAccount: String, sortCode: String, accountNumber: String, composer: v_2, changed: Int) {
            composer.a0(1563055350)
            val dirty = changed or (if (composer.f(email)) 4 else 2) or (if (composer.f(nameOnAccount)) 32 else 16) or
                (if (composer.f(sortCode)) 256 else 128) or (if (composer.f(accountNumber)) 2048 else 1024)
            // Mask 0x16db keeps bit 0 and two bits of each slot; 1170 is the sum 2 + 16 + 128 +
            // 1024 produced when all four composer.f checks return false and changed adds no
            // masked bits, and only then, with composer.B() true, does composer.T() replace
            // drawing.
            if ((dirty and 0x16db) == 1170 && composer.B()) {
                composer.T()
            } else {
                val shape = C0_2.c(composer).a
                val modifier = A0.j_2.b
                // The same theme shape C0_2.c(composer).a is passed twice, with a 1f stroke in the
                // theme border color, the component color, 12f and a 1.0f fraction applied in this
                // nesting order.
                val tableModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.b(
                            C4.d_2.N(G.h_2.w(modifier, shape), D.e_2.o(1f, J9.PaymentThemeColors.g(composer).border), C0_2.c(composer).a),
                            J9.PaymentThemeColors.g(composer).component, G_2.a
                        ),
                        12f
                    ),
                    1.0f
                )
                composer.Z(733328855)
                val boxPolicy = q_2.c(A0.a_2.a, false, composer)
                composer.Z(-1323940314)
                val boxHash = composer.N
                val boxLocals = composer.o()
                val nodeFactory = U0.j_2.b
                val boxContent = g_2.D(tableModifier)
                composer.c0()
                if (composer.M) {
                    composer.n(nodeFactory)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = U0.j_2.e
                p0.w_2.Q(setMeasurePolicy, boxPolicy, composer)
                val setLocals = U0.j_2.d
                p0.w_2.Q(setLocals, boxLocals, composer)
                val setHash = U0.j_2.f
                if (composer.M || composer.D() != boxHash) {
                    A7.a_2.w(boxHash, composer, boxHash, setHash)
                }
                A7.a_2.B(composer, boxContent, composer, 0, 2058660585)
                val arrangement = f_2(10f)
                composer.Z(-483455358)
                val columnPolicy = u_2.a(arrangement, A0.a_2.Z, composer)
                composer.Z(-1323940314)
                val columnHash = composer.N
                val columnLocals = composer.o()
                val columnContent = g_2.D(modifier)
                composer.c0()
                if (composer.M) {
                    composer.n(nodeFactory)
                } else {
                    composer.n0()
                }
                p0.w_2.Q(setMeasurePolicy, columnPolicy, composer)
                p0.w_2.Q(setLocals, columnLocals, composer)
                if (composer.M || composer.D() != columnHash) {
                    A7.a_2.w(columnHash, composer, columnHash, setHash)
                }
                A7.a_2.B(composer, columnContent, composer, 0, 2058660585)
                // Each row gets its string's slot moved into bits 4-6, the value slot of
                // detailsRow, with the label slot left 0 so detailsRow compares the label itself:
                // email's bits 1-3 shift left by 3, the name's bits 4-6 stay put, the sort code's
                // bits 7-9 shift right by 3 and the account number's bits 10-12 shift right by 6.
                detailsRow((dirty shl 3) and 0x70, null, g_2.I(R.string.bacs_mandate_email_label, composer), email, composer)
                detailsRow(dirty and 0x70, null, g_2.I(R.string.bacs_mandate_name_label, composer), nameOnAccount, composer)
                detailsRow((dirty shr 3) and 0x70, null, g_2.I(R.string.bacs_mandate_sort_code_label, composer), sortCode, composer)
                detailsRow((dirty shr 6) and 0x70, null, g_2.I(R.string.bacs_mandate_account_number_label, composer), accountNumber, composer)
                A7.a_2.C(composer, false, true, false, false)
                A7.a_2.C(composer, false, true, false, false)
            }
            val scope = composer.v() ?: return
            scope.d = A7.g_2(email, nameOnAccount, sortCode, accountNumber, changed, 3)
        }

        @JvmStatic
        fun toggleModifier(
            state: b1.a_2,
            interactionSource: Y.l,
            indication: b0_2?,
            enabled: Boolean,
            role: a1.g_2?,
            onClick: Function0<Unit>
        ): A0.m_2 {
            val semanticsKey = V0.p_2.b0
            val modifier = A0.j_2.b
            return p0_2.a(
                modifier, semanticsKey,
                a1.k_2.a(
                    androidx.compose.foundation.a_2.d(modifier, interactionSource, indication, enabled, role, onClick, 8), false,
                    U.v_2(state, 24)
                )
            )
        }

        @JvmStatic
        fun detailsRow(changed: Int, modifier: A0.m_2?, label: String, value: String, composer: v_2) {
            composer.a0(1498693175)
            val labelDirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.f(label)) 4 else 2)
            } else {
                changed
            }
            val dirty = (if ((changed and 0x70) == 0) labelDirty or (if (composer.f(value)) 32 else 16) else labelDirty) or 0x180
            val rowModifier: A0.m_2?
            if ((dirty and 0x2db) == 146 && composer.B()) {
                composer.T()
                rowModifier = modifier
            } else {
                val alignment = A0.a_2.X
                composer.Z(693286680)
                val rowPolicy = Z.X_2.a(Z.i.a, alignment, composer)
                composer.Z(-1323940314)
                val rowHash = composer.N
                val rowLocals = composer.o()
                val nodeFactory = U0.j_2.b
                val emptyModifier = A0.j_2.b
                val rowContent = g_2.D(emptyModifier)
                composer.c0()
                if (composer.M) {
                    composer.n(nodeFactory)
                } else {
                    composer.n0()
                }
                p0.w_2.Q(U0.j_2.e, rowPolicy, composer)
                p0.w_2.Q(U0.j_2.d, rowLocals, composer)
                val setHash = U0.j_2.f
                if (composer.M || composer.D() != rowHash) {
                    A7.a_2.w(rowHash, composer, rowHash, setHash)
                }
                A7.a_2.x(0, rowContent, x0_2(composer), composer, 2058660585)
                val rowScope = Y_2.a
                // Label and value split the row by weights 0.4 and 0.6; the label text gets
                // dirty's bits 1-3 as its first slot, and the value text gets bits 4-6 shifted
                // down by 3 into that same first slot.
                val labelModifier = rowScope.a(emptyModifier, 0.4f, true)
                val labelStyle = C0_2.d(composer).h
                h2_2.b(label, labelModifier, J9.PaymentThemeColors.g(composer).onComponent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty and 0xe, 0, 65528)
                val valueModifier = rowScope.a(emptyModifier, 0.6f, true)
                val valueStyle = C0_2.d(composer).i_2
                h2_2.b(
                    value, valueModifier, J9.PaymentThemeColors.g(composer).onComponent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, (dirty shr 3) and 0xe,
                    0, 65528
                )
                A7.a_2.C(composer, false, true, false, false)
                rowModifier = emptyModifier
            }
            val scope = composer.v() ?: return
            scope.d = t(label, value, rowModifier, changed, 22)
        }

        @JvmStatic
        fun infoText(text: String, modifier: A0.m_2?, highlighted: Boolean, composer: v_2, changed: Int, defaults: Int) {
            var isHighlighted = highlighted
            composer.a0(1677633983)
            val textDirty = (if (composer.f(text)) 4 else 2) or changed
            val modifierDefault = defaults and 2
            var dirty: Int
            var textModifier: A0.m_2?
            if (modifierDefault != 0) {
                dirty = textDirty or 0x30
                textModifier = modifier
            } else {
                textModifier = modifier
                dirty = textDirty or (if (composer.f(modifier)) 32 else 16)
            }
            val highlightedDefault = defaults and 4
            if (highlightedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(isHighlighted)) 256 else 128)
            }
            // Same 146 test as detailsRow: text low (2), modifier low (16) and highlighted low
            // (128).
            if ((dirty and 0x2db) == 146 && composer.B()) {
                composer.T()
            } else {
                if (modifierDefault != 0) {
                    textModifier = A0.j_2.b
                }
                if (highlightedDefault != 0) {
                    isHighlighted = false
                }
                // Highlighted text goes to a separate renderer that also receives a z_2 built from
                // C0_2.b(composer).g(), while plain text goes to h2_2.b; both use the same style
                // and subtitle color and pass dirty's text and modifier slots (dirty and 0x7e,
                // bits 1-6).
                if (isHighlighted) {
                    composer.Z(-1459779554)
                    val style = c1.E_2.a(C0_2.d(composer).l_2, 0L, 0L, h1.u_2.Z, null, 0L, null, 16777211)
                    com.bumptech.glide.d_2.i(
                        text, textModifier, null, J9.PaymentThemeColors.g(composer).subtitle, style, false,
                        z_2(
                            C0_2.b(composer).g(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65534
                        ), 0, null, composer, dirty and 0x7e, 420
                    )
                    composer.t(false)
                } else if (!isHighlighted) {
                    composer.Z(-1459779210)
                    val style = c1.E_2.a(C0_2.d(composer).l_2, 0L, 0L, h1.u_2.Z, null, 0L, null, 16777211)
                    h2_2.b(
                        text, textModifier, J9.PaymentThemeColors.g(composer).subtitle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty and 0x7e,
                        0, 65528
                    )
                    composer.t(false)
                } else {
                    composer.Z(-1459778984)
                    composer.t(false)
                }
            }
            val scope = composer.v() ?: return
            // Receives the modifier and highlighted value after the default substitution above,
            // together with the caller's changed and defaults.
            scope.d = InfoTextRestartLambda(text, textModifier, isHighlighted, changed, defaults)
        }

        @JvmStatic
        fun Throwable.errorDetails(): ArrayList<Any?> {
            val errorDetails = ArrayList<Any?>(3)
            val e = this
            if (e is C_2) {
                errorDetails.add(e.a)
                errorDetails.add(e.message)
                errorDetails.add(e.b)
            } else {
                errorDetails.add(e.toString())
                errorDetails.add(e.javaClass.simpleName)
                errorDetails.add("Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
            }

            return errorDetails
        }

        @JvmStatic
        fun channelFor(capacity: Int, defaults: Int, overflow: BufferOverflow): BufferedChannel<Any?> {
            var onBufferOverflow = overflow
            if ((defaults and 2) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND
            }
            return when (capacity) {
                -2 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<Any?>(Channel.CHANNEL_DEFAULT_CAPACITY)
                    } else {
                        ConflatedBufferedChannel<Any?>(1, onBufferOverflow)
                    }
                }
                -1 -> {
                    if (onBufferOverflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    ConflatedBufferedChannel<Any?>(1, BufferOverflow.DROP_OLDEST)
                }
                // A dropping policy cannot work with zero slots, so it becomes a one-slot
                // conflated channel instead; e.g. capacity 0 with DROP_LATEST gives
                // ConflatedBufferedChannel(1, DROP_LATEST).
                0 -> {
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<Any?>(0)
                    } else {
                        ConflatedBufferedChannel<Any?>(1, onBufferOverflow)
                    }
                }
                // The overflow policy is ignored because an unbounded buffer never overflows.
                Int.MAX_VALUE -> BufferedChannel<Any?>(Int.MAX_VALUE)
                else -> {
                    // Any other capacity is taken as the buffer size; e.g. 5 with DROP_OLDEST
                    // gives ConflatedBufferedChannel(5, DROP_OLDEST).
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<Any?>(capacity)
                    } else {
                        ConflatedBufferedChannel<Any?>(capacity, onBufferOverflow)
                    }
                }
            }
        }

        @JvmStatic
        fun crossfadeTransition(
            transition: l0,
            modifier: A0.m_2?,
            animationSpec: V.z_2?,
            contentKey: Function1<Any?, Any?>?,
            content: Function3<Any?, Any?, Any?, Any?>,
            composer: v_2,
            changed: Int
        ) {
            val targetState = transition.c
            composer.a0(679005231)
            val transitionDirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.f(transition)) 4 else 2)
            } else {
                changed
            }
            // transition (bits 1-3) and modifier (bits 4-6) are compared through composer.f and
            // content (bits 13-15) through composer.h, each only when changed leaves its slot at
            // 0; bits 10 and 11 are set unconditionally.
            var dirty = (if ((changed and 0x70) == 0) transitionDirty or (if (composer.f(modifier)) 32 else 16) else transitionDirty) or 0xc00
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(content)) 16384 else 8192)
            }
            val defaultKey = U.f_2.e
            composer.Z(-492369756)
            var rememberedStates = composer.D()
            val empty = p0.k_2.a
            if (rememberedStates === empty) {
                val newStates = y0.q_2<Any?>()
                rememberedStates = newStates
                newStates.add(transition.b())
                composer.l0(rememberedStates)
            }
            composer.t(false)
            val currentStates = rememberedStates as y0.q_2<Any?>
            composer.Z(-492369756)
            var rememberedMap = composer.D()
            if (rememberedMap === empty) {
                rememberedMap = LinkedHashMap<Any?, Any?>()
                composer.l0(rememberedMap)
            }
            composer.t(false)
            @Suppress("UNCHECKED_CAST")
            val contentMap = rememberedMap as MutableMap<Any?, Any?>
            composer.Z(-1621449213)
            // Once transition.b() equals the target and currentStates is anything other than just
            // the target, entries matched by the U.k_2 predicate are removed and contentMap is
            // cleared, which forces the rebuild below. The predicate is rebuilt only when
            // composer.f(transition) is true or nothing is stored.
            if (transition.b() == targetState.value && (currentStates.size != 1 || currentStates[0] != targetState.value)) {
                composer.Z(1157296644)
                val transitionChanged = composer.f(transition)
                var filter = composer.D()
                if (transitionChanged || filter === empty) {
                    filter = U.k_2(transition, 0)
                    composer.l0(filter)
                }
                composer.t(false)
                currentStates.removeAll(filter as Function1<Any?, Boolean>)
                contentMap.clear()
            }
            composer.t(false)
            // When the target has no content yet, it replaces its earlier place in currentStates
            // or is appended if absent, and contentMap is rebuilt for every listed state. Example:
            // with [A] drawn and target B, B is appended giving [A, B], and both get fresh entries
            // built from transition, dirty, animationSpec, the state and content.
            if (!contentMap.containsKey(targetState.value)) {
                // Linear search by equals for the target's index; -1 means absent.
                val iterator = currentStates.listIterator()
                var index = 0
                while (true) {
                    val stateIterator = iterator as y0.v_2
                    if (!stateIterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (stateIterator.next() == targetState.value) {
                        break
                    }
                    index++
                }
                if (index == -1) {
                    currentStates.add(targetState.value)
                } else {
                    currentStates[index] = targetState.value
                }
                contentMap.clear()
                val size = currentStates.size
                for (i in 0 until size) {
                    val stateForContent = currentStates[i]
                    contentMap[stateForContent] = k.b_2.h(composer, -1426421288, L7.e_2(transition, dirty, animationSpec, stateForContent, content))
                }
            }
            composer.Z(733328855)
            val boxPolicy = q_2.c(A0.a_2.a, false, composer)
            composer.Z(-1323940314)
            val boxHash = composer.N
            val boxLocals = composer.o()
            val nodeFactory = U0.j_2.b
            val boxContent = g_2.D(modifier)
            composer.c0()
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.n0()
            }
            p0.w_2.Q(U0.j_2.e, boxPolicy, composer)
            p0.w_2.Q(U0.j_2.d, boxLocals, composer)
            val setHash = U0.j_2.f
            if (composer.M || composer.D() != boxHash) {
                A7.a_2.w(boxHash, composer, boxHash, setHash)
            }
            A7.a_2.B(composer, boxContent, composer, 0, 2058660585)
            composer.Z(-1621447954)
            val count = currentStates.size
            // Draws each listed state's content in list order, so an appended state is emitted
            // last; each pass hands the state value with a fixed integer to composer.X before
            // invoking, and a state missing from contentMap draws nothing.
            for (i in 0 until count) {
                val stateForContent = currentStates[i]
                composer.X(-450541366, stateForContent)
                val itemContent = contentMap[stateForContent] as Function2<Any?, Any?, Any?>?
                itemContent?.invoke(composer, 0)
                composer.t(false)
            }
            A7.a_2.C(composer, false, false, true, false)
            composer.t(false)
            val scope = composer.v() ?: return
            scope.d = N7.CrossfadeRestartLambda(transition, modifier, animationSpec, defaultKey, content, changed, 5)
        }

        @JvmStatic
        fun crossfade(
            targetState: Any?,
            modifier: A0.m_2?,
            animationSpec: V.z_2?,
            label: String?,
            content: Function3<Any?, Any?, Any?, Any?>,
            composer: v_2,
            changed: Int
        ) {
            composer.a0(-310686752)
            // 0xcb0 presets the second, third and fourth slots, so only targetState (bits 1-3) and
            // content (bits 13-15) are compared. Under mask 0xb6db the preset contributes 1168, so
            // the skip test sees 2 + 1168 + 8192 = 9362 exactly when both checks return false and
            // changed adds no masked bits.
            var dirty = (if ((changed and 0xe) == 0) changed or (if (composer.f(targetState)) 4 else 2) else changed) or 0xcb0
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(content)) 16384 else 8192)
            }
            val usedModifier: A0.m_2?
            val usedSpec: V.z_2?
            val usedLabel: String?
            if ((0xb6db and dirty) == 9362 && composer.B()) {
                composer.T()
                usedModifier = modifier
                usedSpec = animationSpec
                usedLabel = label
            } else {
                val spec = G.h_2.h0(0, 7, null)
                val transition = a.a_2.e0(targetState, "Crossfade", composer, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0)
                val emptyModifier = A0.j_2.b
                // Passes the modifier and content slots through unchanged and sets 0x200 in the
                // third slot; content stays in bits 13-15 because it is the fifth parameter in
                // both methods.
                crossfadeTransition(transition, emptyModifier, spec, null, content, composer, (dirty and 0x70) or 0x200 or (dirty and 0xe000))
                usedModifier = emptyModifier
                usedSpec = spec
                usedLabel = "Crossfade"
            }
            val scope = composer.v() ?: return
            // Records the spec and "Crossfade" label actually used, or the raw arguments when the
            // body was skipped.
            scope.d = N7.CrossfadeRestartLambda(targetState, usedModifier, usedSpec, usedLabel, content, changed)
        }

        @JvmStatic
        fun crossfadeDefault(targetState: Any?, animationSpec: V.z_2?, content: w0.a_2, composer: v_2, changed: Int) {
            var usedSpec = animationSpec
            composer.a0(523603005)
            val stateDirty = if ((changed and 0xe) == 0) {
                (if (composer.f(targetState)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierBits = changed and 0x70
            val emptyModifier = A0.j_2.b
            var dirty = (if (modifierBits == 0) stateDirty or (if (composer.f(emptyModifier)) 32 else 16) else stateDirty) or 0x80
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.B()) {
                composer.T()
            } else {
                val spec = G.h_2.h0(0, 7, null)
                // (dirty shl 3) and 0xe000 moves content from bits 10-12 up to bits 13-15, the
                // content slot of crossfadeTransition.
                crossfadeTransition(
                    a.a_2.e0(targetState, null, composer, dirty and 0xe, 2), emptyModifier, spec, null, content, composer,
                    (dirty and 0x70) or 0x200 or ((dirty shl 3) and 0xe000)
                )
                usedSpec = spec
            }
            val scope = composer.v() ?: return
            scope.d = t(targetState, usedSpec, content, changed)
        }

        @JvmStatic
        fun actionButtons(viewActionHandler: MethodReferenceAdapter, composer: v_2, changed: Int) {
            composer.a0(1347696627)
            val dirty = if ((changed and 0xe) == 0) (if (composer.h(viewActionHandler)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.B()) {
                composer.T()
            } else {
                val arrangement = f_2(8f)
                composer.Z(-483455358)
                val columnPolicy = u_2.a(arrangement, A0.a_2.Z, composer)
                composer.Z(-1323940314)
                val columnHash = composer.N
                val columnLocals = composer.o()
                val nodeFactory = U0.j_2.b
                val columnContent = g_2.D(A0.j_2.b)
                composer.c0()
                if (composer.M) {
                    composer.n(nodeFactory)
                } else {
                    composer.n0()
                }
                p0.w_2.Q(U0.j_2.e, columnPolicy, composer)
                p0.w_2.Q(U0.j_2.d, columnLocals, composer)
                val setHash = U0.j_2.f
                if (composer.M || composer.D() != columnHash) {
                    A7.a_2.w(columnHash, composer, columnHash, setHash)
                }
                A7.a_2.x(0, columnContent, x0_2(composer), composer, 2058660585)
                val primary = e9.MandateButtonType.Primary
                val primaryText = g_2.I(R.string.bacs_mandate_confirm, composer)
                // Each button's click function is created only when composer.f(viewActionHandler)
                // is true or nothing is stored yet, then stored with composer.l0; the primary is
                // MandateButtonClick(handler, 0) and the secondary MandateButtonClick(handler, 1).
                composer.Z(1157296644)
                val handlerChanged = composer.f(viewActionHandler)
                var onPrimary = composer.D()
                val empty = p0.k_2.a
                if (handlerChanged || onPrimary === empty) {
                    onPrimary = e9.MandateButtonClick(viewActionHandler, 0)
                    composer.l0(onPrimary)
                }
                composer.t(false)
                g7.h_2.d(primary, primaryText, onPrimary as Function0<Unit>, composer, 6)
                val secondary = e9.MandateButtonType.Secondary
                val secondaryText = g_2.I(R.string.bacs_mandate_modify, composer)
                composer.Z(1157296644)
                val handlerChangedAgain = composer.f(viewActionHandler)
                var onSecondary = composer.D()
                if (handlerChangedAgain || onSecondary === empty) {
                    onSecondary = e9.MandateButtonClick(viewActionHandler, 1)
                    composer.l0(onSecondary)
                }
                composer.t(false)
                g7.h_2.d(secondary, secondaryText, onSecondary as Function0<Unit>, composer, 6)
                A7.a_2.C(composer, false, true, false, false)
            }
            val scope = composer.v() ?: return
            scope.d = D7.d_2(viewActionHandler, changed, 7)
        }

        @JvmStatic
        fun paymentMethodForm(
            formViewModelSubComponentBuilderProvider: javax.inject.Provider<*>,
            enabled: Boolean,
            supportedPaymentMethods: List<Any?>,
            selectedItem: H9.SupportedPaymentMethod,
            showLinkSignup: Boolean,
            linkConfiguration: q8.LinkConfiguration?,
            showCheckboxFlow: kotlinx.coroutines.flow.Flow<*>,
            onItemSelectedListener: Function1<Any?, Unit>,
            onLinkSignupStateChanged: Function2<Any?, Any?, Any?>,
            formArguments: b9.PaymentMethodFormArguments?,
            usBankAccountFormArguments: c9.UsBankAccountFormArguments?,
            onFormFieldValuesChanged: Function1<Any?, Unit>,
            composer: v_2,
            changed: Int
        ) {
            composer.a0(2078788145)
            val context = composer.l(M_2.b) as Context
            composer.Z(-492369756)
            var rememberedHelper = composer.D()
            if (rememberedHelper === p0.k_2.a) {
                val applicationContext = context.applicationContext
                rememberedHelper = P9.u_2(applicationContext, 30)
                composer.l0(rememberedHelper)
            }
            composer.t(false)
            val listHelper = rememberedHelper as P9.u_2
            val horizontalPadding = g7.h_2.I(R.dimen.payment_form_horizontal_padding, composer)
            val modifier = A0.j_2.b
            val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            composer.Z(-483455358)
            val columnPolicy = u_2.a(Z.i.c, A0.a_2.Z, composer)
            composer.Z(-1323940314)
            val columnHash = composer.N
            val columnLocals = composer.o()
            val nodeFactory = U0.j_2.b
            val columnContent = g_2.D(fullWidth)
            composer.c0()
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = U0.j_2.e
            p0.w_2.Q(setMeasurePolicy, columnPolicy, composer)
            val setLocals = U0.j_2.d
            p0.w_2.Q(setLocals, columnLocals, composer)
            val setHash = U0.j_2.f
            if (composer.M || composer.D() != columnHash) {
                A7.a_2.w(columnHash, composer, columnHash, setHash)
            }
            A7.a_2.B(composer, columnContent, composer, 0, 2058660585)
            composer.Z(-1051219169)
            // The selector receives selectedItem's position from indexOf, which is -1 when
            // selectedItem is not in the list.
            if (supportedPaymentMethods.size > 1) {
                android.support.v4.media.session.a_2.h(
                    supportedPaymentMethods, supportedPaymentMethods.indexOf(selectedItem), enabled, onItemSelectedListener, listHelper,
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 26f, 0.0f, 12f, 5), composer, 229384
                )
            }
            composer.t(false)
            val formModifier = g7.h_2.x()
            composer.Z(733328855)
            val boxPolicy = q_2.c(A0.a_2.a, false, composer)
            composer.Z(-1323940314)
            val boxHash = composer.N
            val boxLocals = composer.o()
            val boxContent = g_2.D(formModifier)
            composer.c0()
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.n0()
            }
            p0.w_2.Q(setMeasurePolicy, boxPolicy, composer)
            p0.w_2.Q(setLocals, boxLocals, composer)
            if (composer.M || composer.D() != boxHash) {
                A7.a_2.w(boxHash, composer, boxHash, setHash)
            }
            A7.a_2.B(composer, boxContent, composer, 0, 2058660585)
            // The US bank account type is matched by code and gets its own form built from both
            // argument objects; every other type goes to g_2.d with the field-values callback, the
            // checkbox flow and the provider. Both receive a_2.k with the
            // payment_form_horizontal_padding dimension.
            if (selectedItem.code == PaymentMethodType.USBankAccount.code) {
                composer.Z(452950791)
                C4.d_2.C(formArguments, usBankAccountFormArguments, androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0f, 2), composer, 72)
                composer.t(false)
            } else {
                composer.Z(452951064)
                g_2.d(
                    formArguments, enabled, onFormFieldValuesChanged, showCheckboxFlow, formViewModelSubComponentBuilderProvider,
                    androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0f, 2), composer, 36872
                )
                composer.t(false)
            }
            A7.a_2.C(composer, false, true, false, false)
            composer.Z(1637431610)
            // Signup appears only when showLinkSignup is true and linkConfiguration is non-null.
            // Its changed value re-slots this method's bits: bits 16-18 (linkConfiguration, sixth
            // parameter) move to bits 1-3, bits 25-27 (onLinkSignupStateChanged, ninth) move to
            // bits 7-9, and 8 is added.
            if (showLinkSignup && linkConfiguration != null) {
                LinkInlineSignup.d(
                    linkConfiguration, enabled, onLinkSignupStateChanged,
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.j(modifier, horizontalPadding, 6), 1.0f),
                    composer, ((changed shr 15) and 0xe) or 8 or ((changed shr 18) and 0x380)
                )
            }
            A7.a_2.C(composer, false, false, true, false)
            composer.t(false)
            val scope = composer.v() ?: return
            scope.d = j9.PaymentMethodFormRestartLambda(
                formViewModelSubComponentBuilderProvider, enabled, supportedPaymentMethods, selectedItem, showLinkSignup,
                linkConfiguration, showCheckboxFlow, onItemSelectedListener, onLinkSignupStateChanged, formArguments,
                usBankAccountFormArguments, onFormFieldValuesChanged, changed
            )
        }

        @JvmStatic
        fun sectionField(
            enabled: Boolean,
            field: FormField,
            modifier: A0.m_2?,
            hiddenIdentifiers: Set<Any?>,
            identifier: FormFieldId?,
            firstOption: Int,
            secondOption: Int,
            composer: v_2,
            changed: Int,
            defaults: Int
        ) {
            var usedFirst = firstOption
            var usedSecond = secondOption
            composer.a0(1052939135)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(field)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var fieldModifier: A0.m_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                fieldModifier = modifier
            } else if ((changed and 0x380) == 0) {
                fieldModifier = modifier
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            } else {
                fieldModifier = modifier
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.f(identifier)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                // A defaulted option is not compared: its slot gets the low value 65536 or 524288
                // and is cleared again below.
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.d(usedFirst)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.d(usedSecond)) 1048576 else 524288)
            }
            composer.V()
            // When bit 0 of changed is set and composer.A() is false, defaulted option slots are
            // cleared but firstOption and secondOption keep the passed values; otherwise a
            // defaulted modifier becomes A0.j_2.b and defaulted options become 6 and 5.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.T()
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    fieldModifier = A0.j_2.b
                }
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                    usedFirst = 6
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    usedSecond = 5
                }
            }
            composer.u()
            // A field whose identifier() is in hiddenIdentifiers renders nothing, and so does one whose renderer()
            // is not an FieldRenderer.
            if (!hiddenIdentifiers.contains(field.identifier())) {
                val fieldElement = field.renderer()
                val composableElement = fieldElement as? FieldRenderer
                // The renderer receives every slot of dirty except hiddenIdentifiers', which is
                // replaced by the fixed 0x1000 because that set is never compared.
                composableElement?.render(
                    enabled, field, fieldModifier, hiddenIdentifiers, identifier, usedFirst, usedSecond, composer,
                    (dirty and 0x380000) or ((0x70000 and dirty) or ((0xe000 and dirty) or ((dirty and 0xe) or 0x1000 or (dirty and 0x70) or (dirty and 0x380))))
                )
            }
            val scope = composer.v() ?: return
            scope.d = SectionFieldRestartLambda(enabled, field, fieldModifier, hiddenIdentifiers, identifier, usedFirst, usedSecond, changed, defaults)
        }

        @JvmStatic
        fun labelText(label: SectionLabelElement, composer: v_2, changed: Int) {
            composer.a0(466172544)
            G.h_2.g(
                g_2.I(label.labelId, composer),
                a1.k_2.a(androidx.compose.foundation.layout.a_2.k(A0.j_2.b, 0.0f, 8f, 1), true, HeadingSemantics.f), composer, 0, 0
            )
            val scope = composer.v() ?: return
            scope.d = A0.LabelTextRestartLambda(label, changed, 4)
        }

        @JvmStatic
        fun arrayToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<*>?): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val item = array[offset + i]
                if (item === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun <T> mutableListOf(vararg elements: T): ArrayList<T> =
            if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        @JvmStatic
        fun mixBits(shift: Int, a: Long, b: Long): Long {
            val x = b and ((a ushr shift) xor a)
            return x xor (x shl shift) xor a
        }

        @JvmStatic
        fun boundsInParent(coordinates: S0.s_2): E0.d_2 {
            val parent = coordinates.z()
            if (parent != null) {
                return parent.D(coordinates, true)
            }
            return E0.d_2(
                0.0f, 0.0f,
                (coordinates.i() shr 32).toInt().toFloat(),
                (coordinates.i() and 0xffffffffL).toInt().toFloat()
            )
        }

        @JvmStatic
        fun boundsInRoot(coordinates: S0.s_2): E0.d_2 {
            val root = findRoot(coordinates)
            val bounds = findRoot(coordinates).D(coordinates, true)
            // Root size is unpacked as in boundsInParent and the bounds are clamped to it.
            // Example: root 100 by 50 and bounds (-10, 5, 30, 60) become (0, 5, 30, 50); a box
            // wholly left of the root clamps to left == right == 0 and returns E0.d_2.e.
            val rootWidth = (root.i() shr 32).toInt().toFloat()
            val rootHeight = (root.i() and 0xffffffffL).toInt().toFloat()
            val left = bounds.a.coerceIn(0.0f, rootWidth)
            val top = bounds.b.coerceIn(0.0f, rootHeight)
            val right = bounds.c.coerceIn(0.0f, rootWidth)
            val bottom = bounds.d.coerceIn(0.0f, rootHeight)
            if (left == right || top == bottom) {
                return E0.d_2.e
            }
            // All four clamped corners go through root.d and the result is the box spanning the
            // minimum and maximum of the mapped points, so left <= right and top <= bottom hold
            // however root.d moves the individual corners.
            val topLeft = root.d(G.h_2.i(left, top))
            val topRight = root.d(G.h_2.i(right, top))
            val bottomRight = root.d(G.h_2.i(right, bottom))
            val bottomLeft = root.d(G.h_2.i(left, bottom))
            var minX = E0.c_2.d(topLeft)
            val otherXs = floatArrayOf(E0.c_2.d(topRight), E0.c_2.d(bottomLeft), E0.c_2.d(bottomRight))
            for (i in 0 until 3) {
                minX = Math.min(minX, otherXs[i])
            }
            var minY = E0.c_2.e(topLeft)
            val otherYs = floatArrayOf(E0.c_2.e(topRight), E0.c_2.e(bottomLeft), E0.c_2.e(bottomRight))
            for (i in 0 until 3) {
                minY = Math.min(minY, otherYs[i])
            }
            var maxX = E0.c_2.d(topLeft)
            val otherXs2 = floatArrayOf(E0.c_2.d(topRight), E0.c_2.d(bottomLeft), E0.c_2.d(bottomRight))
            for (i in 0 until 3) {
                maxX = Math.max(maxX, otherXs2[i])
            }
            var maxY = E0.c_2.e(topLeft)
            val otherYs2 = floatArrayOf(E0.c_2.e(topRight), E0.c_2.e(bottomLeft), E0.c_2.e(bottomRight))
            for (i in 0 until 3) {
                maxY = Math.max(maxY, otherYs2[i])
            }
            return E0.d_2(minX, minY, maxX, maxY)
        }

        @JvmStatic
        fun Ca.c_2.finish(): Ca.c_2 {
            m()
            c = true

            return if (b > 0) {
                this
            } else {
                Ca.c_2.d
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) = require(radix in 2..36) {
            "radix $radix was not in valid range ${2..36}"
        }
    }
}
