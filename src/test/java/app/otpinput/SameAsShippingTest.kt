/*
 * Covers the same-as-shipping checkbox from both ends: raw form values set the controller's
 * checked state and come back as field entries, and the composed checkbox unchecks on click. The
 * element reads only its own FormFieldId from a raw value map.
 */
package app.otpinput

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SameAsShippingTest {
    @Test
    fun rawValuesSetTheBoxAndTheElementGivesItsEntry() = runBlocking {
        val id = FormFieldId.create("same_as_shipping")
        val element = SameAsShippingElement(id, SameAsShippingController(true))
        element.setRawValue(mapOf(id to "false"))
        assertEquals(listOf(id to O9.FieldEntry("false", true)), element.fieldValuesFlow().first())
        // A map without the element's id changes nothing, so checked stays false from the previous
        // call.
        element.setRawValue(mapOf(FormFieldId.CountryCode to "true"))
        assertEquals(false, element.controller.checked.value)
        // Upper-case "TRUE" still checks the box.
        element.setRawValue(mapOf(id to "TRUE"))
        assertEquals(true, element.controller.checked.value)
    }

    @Test
    fun checkboxShowsTheLabelAndAClickUnchecksIt() {
        val controller = SameAsShippingController(true)
        val view = ComposeView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.setContent { composer, _ ->
            controller.FieldContent(true, FieldElement(), A0.j_2.b, emptySet<Any>(), FormFieldId.CountryCode, 0, 0, composer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The checkbox is found by its test tag and reads as a Button carrying the label text.
        val box = view.findViewWithTag<android.widget.Button>("SAME_AS_SHIPPING_CHECKBOX_TEST_TAG")
        assertEquals(true, box.text.contains("Same as shipping"))
        box.performClick()
        assertEquals(false, controller.checked.value)
    }
}
