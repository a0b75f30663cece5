/*
 * Checks the code field state: input filtering, suppression of repeated results, the derived flows
 * and how ValueCollector maps values.
 */
package app.otpinput

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// In the sandbox: outside it, kotlinx.coroutines' stack-trace recovery finds the unusable
// android.os.Build on the classpath and breaks it for the tests that follow.
@RunWith(RobolectricTestRunner::class)
class OtpFieldStateTest {
    @Test
    fun typedTextIsFilteredStoredAndValidatedOnce() {
        val state = OtpFieldState(OtpFieldConfig(6, groupSize = 3)) { null }
        // This config keeps only digits: "1a-2" is stored as "12" and reported as a non-empty
        // validation.
        assertEquals(ValidationNonEmpty("12"), state.onInputChange("1a-2"))
        assertEquals("12", state.valueState.value)
        // The same result again is not reported.
        assertNull(state.onInputChange("12b"))
        // setRawValue stores "34" directly and the content description follows it.
        state.setRawValue("34")
        assertEquals("34", state.contentDescription.value)
        // Other keyboards keep every character.
        val text = OtpFieldState(OtpFieldConfig(6)) { null }
        text.onInputChange("ab1")
        assertEquals("ab1", text.valueState.value)
    }

    @Test
    fun flowsCombineValidationWithShownErrors() = runBlocking {
        val state = OtpFieldState(OtpFieldConfig(6)) { null }
        state.onInputChange("123")
        state.setShowErrors(true)
        // "123" has no error to show, so turning errors on still leaves visibleError false and
        // errorText null.
        assertEquals(false, state.visibleError.first())
        assertNull(state.errorText.first())
        assertEquals("123" to true, state.completion.first())
    }

    @Test
    fun collectorMapsValuesByKind() = runBlocking {
        val state = OtpFieldState(OtpFieldConfig(6)) { null }
        val seen = ArrayList<Any?>()
        // With 2 as last argument validations become booleans, only ValidationOk giving true; with
        // 0 the value passes through unchanged.
        val validity = ValueCollector({ seen += it }, state, 2)
        validity.emit(ValidationTooShort(7))
        validity.emit(ValidationOk)
        validity.emit(ValidationEmpty)
        ValueCollector({ seen += it }, state, 0).emit("42")
        assertEquals(listOf(false, true, false, "42"), seen)
    }
}
