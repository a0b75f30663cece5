/*
 * Exercises PaymentStepLambda, whose emit behaves according to an integer kind and the object
 * captured with it. The tests emit values and read what reaches a recording collector, an activity
 * result or an animatable. Most kinds forward a derived value downstream, some drop values, and
 * some finish activities or launch work in a scope. Visibility checks are suppressed and internal
 * Mavericks API is opted into so the test can reach internal members.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.iban

import android.app.Activity
import app.otpinput.FormFieldId
import app.task.CountryConfig
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksTuple1
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentStepLambdaTest {
    private val seen = ArrayList<Any?>()
    /**
     * seen records every value passed downstream through sink, in order.
     */
    private val sink = FlowCollector<Any?> { seen.add(it) }

    /**
     * A fresh PaymentStepLambda is built for each value, so nothing a kind remembers between emits
     * carries over through this helper.
     */
    private fun emit(kind: Int, secondary: Any?, vararg values: Any?) = runBlocking {
        values.forEach { PaymentStepLambda(kind, sink, secondary).emit(it) }
    }

    /**
     * count defaults to 3, the value kinds 15 and 16 read back.
     */
    data class Counter(val count: Int = 3) : MavericksState

    @Test
    fun fieldKindsPairEntriesWithTheirKeysAndLookValuesUp() {
        val id = FormFieldId("field")
        val entry = O9.FieldEntry("x", true)
        emit(0, I_2(id), entry)
        emit(4, Y2_2(id), entry)
        emit(5, I_2(id), entry)
        emit(14, L9.IdentifiedElement(id), entry)
        emit(9, L9.CheckboxElement(id), false)
        // The five-digit code comes out marked false and the six-digit one true.
        emit(11, L9.OneTimeCodeElement(id), "12345", "123456")
        val pair = listOf(id to entry)
        assertEquals(
            listOf(pair, pair, pair, pair, listOf(id to O9.FieldEntry("false", false)), listOf(id to O9.FieldEntry("12345", false)), listOf(id to O9.FieldEntry("123456", true))),
            seen,
        )
        seen.clear()
        // The first bank whose prefix starts the query; none gives null.
        emit(1, BankNumberField(listOf(T9.KnownBank("08", "Bank A"), T9.KnownBank("0812", "Bank B"))), "081234", "999")
        emit(3, BankNameField(id), "Bank A")
        // The postal field's current value goes out for true, and null for false.
        emit(7, L9.PostalCodeField(MutableStateFlow(L9.FieldState("94110"))), true, false)
        // Built with true, the checkbox gives a FieldError for an unchecked value and null once
        // checked; built with false, unchecked gives null.
        emit(8, L9.CheckboxField(true), false, true)
        emit(8, L9.CheckboxField(false), false)
        val items = listOf(L9.DropdownField.Item("a"), L9.DropdownField.Item("b"))
        emit(10, L9.DropdownElement(L9.DropdownField(items)), 1)
        emit(12, L9.PhoneNumberController(countryConfig = CountryConfig(linkedSetOf("fr", "US", "DE"))), 0, 1, 2)
        assertEquals(listOf("Bank A", null, "Bank A", "94110", null, L9.FieldError(2131820954, null), null, null, items[1], 9, 10, null), seen)
        // An index past the end of the country set throws instead of giving null.
        assertThrows(IndexOutOfBoundsException::class.java) { emit(12, L9.PhoneNumberController(countryConfig = CountryConfig(setOf("US"))), 1) }
        seen.clear()
        emit(15, Counter::count, Counter())
        emit(16, p0.SnapshotState<Any?>({ state: MavericksState -> (state as Counter).count * 2 }), Counter())
        // Kind 15 wraps the property read in a MavericksTuple1, while kind 16 applies the function
        // held in the snapshot state to the emitted state, 3 times 2.
        assertEquals(listOf(MavericksTuple1(3), 6), seen)
    }

    @Test
    fun resultsFinishTheOptionsAndTheSheetScreens() = runBlocking {
        var closed = 0
        val options = Robolectric.buildActivity(PaymentOptionsActivity::class.java).setup().get()
        // Kind 17 finishes with the result's own code, 5 here, and the close listener runs once
        // per emit.
        PaymentStepLambda(17, options, n7.PaymentScreenCloseListener { closed++ }).emit(S8.PaymentOptionsResult(5))
        assertEquals(5, shadowOf(options).resultCode)
        assertEquals(S8.PaymentOptionsResult(5), shadowOf(options).resultIntent.getSerializableExtra("extra_activity_result"))
        assertTrue(options.isFinishing)
        val sheet = Robolectric.buildActivity(PaymentSheetActivity::class.java).setup().get()
        val result = S8.PaymentSheetResult()
        PaymentStepLambda(18, sheet, n7.PaymentScreenCloseListener { closed++ }).emit(result)
        // The sheet result finishes with RESULT_OK, and the extra is the very instance passed in.
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).resultCode)
        assertSame(result, shadowOf(sheet).resultIntent.getSerializableExtra("extra_activity_result"))
        assertTrue(sheet.isFinishing)
        assertEquals(2, closed)
    }

    @Test
    fun operatorKindsForwardAsTheirOperatorsDo() = runBlocking {
        // The ObjectRef starts at cb.c_2.b, so the first null passes; after that a value passes
        // only when it differs from the one before, so null, null, 1, 1, 2 gives null, 1, 2.
        val distinct = PaymentStepLambda(flowOf<Any?>(), Ref.ObjectRef<Any?>().apply { element = cb.c_2.b }, sink)
        listOf(null, null, 1, 1, 2).forEach { distinct.emit(it) }
        val below3: suspend (Any?) -> Boolean = { (it as Int) < 3 }
        val takeWhile = PaymentStepLambda(21, sink, below3)
        takeWhile.emit(1)
        // Once 5 fails below3, emit throws AbortFlowException owned by this same collector, and 5
        // never reaches seen.
        assertSame(takeWhile, assertThrows(kotlinx.coroutines.flow.internal.AbortFlowException::class.java) { runBlocking { takeWhile.emit(5) } }.owner)
        val double: suspend (Any?) -> Any? = { (it as Int) * 2 }
        PaymentStepLambda(22, sink, double).emit(4)
        // Kinds 22 and 23 both pass on the transformed value, 8 and 10.
        PaymentStepLambda(23, sink, double).emit(5)
        // The action has run before the value is passed on.
        PaymentStepLambda(sink) { seen.add(it in seen) }.emit("e")
        val loading = p0.SnapshotState<Any?>(null)
        // While loading holds null, true is passed on; once it holds a LoadingScreenState, false
        // is dropped.
        PaymentStepLambda(26, sink, loading).emit(true)
        loading.value = c9.LoadingScreenState()
        PaymentStepLambda(26, sink, loading).emit(false)
        val model = l9.PaymentFormViewModel()
        val current = Z8.n_2()
        model.G_3.a.value = current
        val other = Z8.n_2()
        // Only a value other than the one already in model.G_3.a reaches the sink, so current is
        // dropped and other passes.
        listOf(current, other).forEach { PaymentStepLambda(28, sink, model).emit(it) }
        assertEquals(listOf(null, 1, 2, 1, 8, 10, false, "e", true, other), seen)
        // START goes out once, on the first index above zero.
        val commands = ArrayList<Any?>()
        val start = PaymentStepLambda(25, FlowCollector<Any?> { commands.add(it) }, Ref.BooleanRef())
        // All three indices go through one instance, whose BooleanRef keeps its state between
        // emits.
        listOf(0, 1, 2).forEach { start.emit(it) }
        assertEquals(listOf(SharingCommand.START), commands)
    }

    @Test
    fun offsetAnimatesWhenYChangesAndSnapsOtherwise() = runBlocking {
        val queued = ArrayList<Runnable>()
        // The dispatcher queues launched work instead of running it, so the test decides when that
        // work runs.
        val scope = CoroutineScope(Executor { queued.add(it) }.asCoroutineDispatcher())
        val animatable = V.c_2(E0.c_2(G.h_2.i(0f, 0f)))
        val step = PaymentStepLambda(27, animatable, scope)
        // Changing only the first argument of G.h_2.i is applied at once.
        step.emit(E0.c_2(G.h_2.i(5f, 0f)))
        assertEquals(G.h_2.i(5f, 0f), (animatable.c() as E0.c_2).a)
        step.emit(E0.c_2(G.h_2.i(5f, 9f)))
        // Changing the second argument queues one task and leaves the value as it was until that
        // task runs.
        assertEquals(G.h_2.i(5f, 0f), (animatable.c() as E0.c_2).a)
        queued.single().run()
        assertEquals(G.h_2.i(5f, 9f), (animatable.c() as E0.c_2).a)
        step.emit(E0.c_2(E0.c_2.d))
        assertEquals(E0.c_2.d, (animatable.c() as E0.c_2).a)
        // Emitting E0.c_2.d snaps straight to it and queues no further task.
        assertEquals(1, queued.size)
    }
}
