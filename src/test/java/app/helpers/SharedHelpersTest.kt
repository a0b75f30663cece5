/*
 * Drives top-level helpers through Robolectric. Composables such as a themed text field, a form
 * built from state flows and a mandate screen are shown with Views.show and probed through
 * Views.withText, Views.described and the EditTexts in the tree. Plain helpers convert JSON, count
 * digits, style text, build camera capture requests and load Glide modules. Flows created in a
 * test stay live, so changing one and idling the main looper shows how the rendered form reacts.
 */
package app.helpers

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Range
import android.view.Surface
import android.view.View
import android.widget.EditText
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.y_2
import androidx.compose.ui.node.emit
import app.main.R
import app.otpinput.FormFieldId
import elements.SaveForFutureElement
import institution.picker.ui.Views
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
    /**
     * Application context used for resources and system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Views.all flattens the tree, so the fields come in layout order, and the index lookups below
     * rely on that order.
     */
    private fun edits(view: View) = Views.all(view).filterIsInstance<EditText>()

    // The label shows and typing reaches onValueChange; a defaulted enabled (bit 0x10) is false, so typing is dropped.
    @Test
    fun themedTextFieldShowsItsLabelAndPassesTypedText() {
        var typed: i1.y_2? = null
        // field(0) passes every argument explicitly; field(0x10) differs only in that last mask.
        fun field(defaults: Int) = Views.show { c, _ ->
            themedTextField(i1.y_2(c1.f_2("DE89"), 0L, null), null, { typed = it }, true, null,
                { lc, _ -> lc.emit({ text = "IBAN" }) }, null, null, c, 0, defaults)
        }
        val view = field(0)
        assertNotNull(Views.withText(view, "IBAN"))
        edits(view).single().apply { assertEquals("DE89", text.toString()) }.setText("DE8937")
        // The typed string is read back from the value the callback received.
        assertEquals("DE8937", typed!!.a_3.a)
        // The value is reset first, so an ignored edit shows up as no callback at all.
        typed = null
        edits(field(0x10)).single().setText("X")
        assertNull(typed)
    }

    // Every element type draws what it carries, hidden ones (also inside a section) draw nothing, typed input
    // and choices reach the controllers; the enabled flow turning false stops the input.
    @Test
    fun formContentFromFlowsRendersVisibleElementsAndPassesInputOn() {
        val name = D9.TextFieldElement(FormFieldId("f1"), "Name")
        val secret = D9.TextFieldElement(FormFieldId("f2"), "Secret")
        val city = D9.TextFieldElement(FormFieldId("f3"), "City")
        val street = D9.TextFieldElement(FormFieldId("f4"), "Street")
        val choice = D9.ChoiceElement(FormFieldId("f5"), listOf("Checking", "Savings"))
        val code = L9.OneTimeCodeElement(FormFieldId("f6"))
        val hiddenNote = D9.StaticTextElement(FormFieldId("f7"), "Hidden note")
        val elements = listOf(
            D9.SectionLabelElement(R.string.same_as_shipping), L9.SectionElement(FormFieldId("f8"), listOf(name, secret)), D9.FieldGroupElement(FormFieldId("f9"), listOf(city)),
            street, SaveForFutureElement("Acme", R.string.inline_signup_email, false), choice, D9.StaticTextElement(FormFieldId("f10"), "Note"),
            D9.DividerElement(FormFieldId("f11")), D9.ImageElement(FormFieldId("f12"), "Logo"), code, D9.EmptyElement(FormFieldId("f13")), hiddenNote,
        )
        // The hidden set names the second section field and the second static text, so each is
        // left out while its siblings draw.
        val hidden = MutableStateFlow(setOf(secret.identifier, hiddenNote.identifier))
        val enabled = MutableStateFlow(true)
        val list = MutableStateFlow(elements)
        val last = MutableStateFlow(street.identifier)
        // The form collects all four flows, so later emissions recompose it.
        val view = Views.show { c, _ -> formContentFromFlows(hidden, enabled, list, last, c, 0) }
        // Each kind draws what it carries: the label resource, the section and group children, the
        // checkbox line with the merchant name, the first choice and the static note.
        for (text in listOf("Same as shipping", "Name", "City", "Street", "[ ] Sign up with Acme", "Checking", "Note")) {
            assertNotNull(text, Views.withText(view, text))
        }
        assertNull(Views.withText(view, "Secret"))
        assertNull(Views.withText(view, "Hidden note"))
        // The image appears as one described view rather than as text.
        assertEquals(1, Views.described(view, "Logo").size)
        // Index 0 is Name; Secret is hidden, so it has no EditText.
        edits(view)[0].setText("Ann")
        assertEquals("Ann", name.controller.fieldValue.value)
        // The one-time code draws six cells at the end of the form, and filling them with 1 to 6
        // gives 123456.
        edits(view).takeLast(6).forEachIndexed { index, cell -> cell.setText("${index + 1}") }
        assertEquals("123456", code.code.value)
        Views.withText(view, "Savings").performClick()
        assertEquals(1, choice.controller.selectedIndex.value)

        enabled.value = false
        shadowOf(Looper.getMainLooper()).idle()
        // Index 2 is Street, after Name and City; once enabled is false, the street value stays
        // empty.
        edits(view)[2].setText("Main St")
        assertEquals("", street.controller.fieldValue.value)
    }

    @Test
    fun mandateScreenShowsItsTextAndItsButtonsAct() {
        var acknowledged = 0
        var closed = 0
        // Two counters record the callbacks, so each pair check shows that a button fired only its
        // own callback.
        val view = Views.show { c, _ -> mandateScreen("Acme", { acknowledged++ }, { closed++ }, c, 0) }
        assertNotNull(Views.withText(view, app.getString(R.string.sepa_mandate_title)))
        assertNotNull(Views.withText(view, app.getString(R.string.sepa_mandate_text, "Acme")))
        assertNotNull(Views.withText(view, "Continue"))
        view.findViewWithTag<View>("SEPA_MANDATE_CONTINUE_BUTTON").performClick()
        assertEquals(1 to 0, acknowledged to closed)
        assertEquals(1, Views.described(view, "Close").size)
        view.findViewWithTag<View>("SEPA_MANDATE_CLOSE_BUTTON").performClick()
        assertEquals(1 to 1, acknowledged to closed)
    }

    // Nested objects and arrays convert both ways; JSON nulls and "null" strings are dropped on the way in,
    // null map values are left out and null list items become "null" on the way out.
    @Test
    fun jsonHelpersConvertNestedValuesBothWays() {
        // The input holds a null, the string null, a nested array with both kinds, and an empty
        // string that must survive.
        val map = jsonObjectToMap(JSONObject("""{"a":1,"b":null,"c":"null","d":{"e":[1,null,"null","x",{"f":true}]},"g":""}"""))!!
        assertEquals(mapOf("a" to 1, "d" to mapOf("e" to listOf(1, "x", mapOf("f" to true))), "g" to ""), map)
        val json = mapToJsonObject(map + mapOf("h" to null, "i" to listOf(null, 2.5)))!!
        // Keys keep the input map's order: h is dropped for its null value, and the list's null is
        // written as the string.
        assertEquals("""{"a":1,"d":{"e":[1,"x",{"f":true}]},"g":"","i":["null",2.5]}""", json.toString())
        assertEquals(mapOf("a" to 1), withoutNullValues(mapOf("a" to 1, "b" to null)))

        // A recognised code comes back as given, while EURO and an absent key both give null.
        assertEquals("usd", optCurrencyCode(JSONObject("""{"currency":"usd"}""")))
        assertNull(optCurrencyCode(JSONObject("""{"currency":"EURO"}""")))
        assertNull(optCurrencyCode(JSONObject()))
        assertEquals("v", optNonEmptyString("k", JSONObject("""{"k":"v"}""")))
        // The literal string null counts as empty, and so does a null object.
        assertNull(optNonEmptyString("k", JSONObject("""{"k":"null"}""")))
        assertNull(optNonEmptyString("k", null))
        assertNull(nullIfEmpty(""))
    }

    // "12-34" with the selection 3..5: two digits come before 3, four before 5.
    @Test
    fun countDigitsInRangeCountsDigitsBeforeEachEnd() {
        // Positions are packed with the start in the high 32 bits and the end in the low 32. The
        // selection is 3 shl 32 or 5, and the answer 2 shl 32 or 4 keeps that layout.
        assertEquals((2L shl 32) or 4L, countDigitsInRange("12-34", (3L shl 32) or 5L))
    }

    @Test
    fun applyTextCustomizationStylesTheWholeText() {
        val context = k.k_2(app, 0)
        val text = applyTextCustomization(context, "Pay", r9.TextCustomization("serif", "#FF0000", 15))
        assertEquals(Color.RED, text.getSpans(0, 3, ForegroundColorSpan::class.java).single().foregroundColor)
        // The size is scaled by the display's scaledDensity and truncated to whole pixels.
        val pixels = (15 * context.resources.displayMetrics.scaledDensity).toInt()
        assertEquals(pixels, text.getSpans(0, 3, AbsoluteSizeSpan::class.java).single().size)
        assertEquals("serif", text.getSpans(0, 3, TypefaceSpan::class.java).single().family)
        // With no typeface, no colour and a zero size, the text carries no spans at all.
        assertEquals(0, applyTextCustomization(context, "Pay", r9.TextCustomization(null, null, 0)).getSpans(0, 3, Any::class.java).size)
    }

    // Capture-request options, the fps range and the JPEG settings reach the request with its target and tag;
    // no device or no surfaces give null, a surface missing from the map throws.
    @Test
    fun buildCaptureRequestCopiesItsOptions() {
        val manager = app.getSystemService(CameraManager::class.java)!!
        // openCamera needs a registered camera id; idling the looper delivers onOpened, which
        // captures the device.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        var device: CameraDevice? = null
        manager.openCamera("0", object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) { device = camera }
            override fun onDisconnected(camera: CameraDevice) {}
            override fun onError(camera: CameraDevice, error: Int) {}
        }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // The values 90 and 80 set here are read back below as the request's JPEG orientation and
        // quality, the latter as a byte.
        val options = M_2.h().apply {
            o(v.a_2.N(CaptureRequest.CONTROL_AE_MODE), CaptureRequest.CONTROL_AE_MODE_OFF)
            o(y_2.i, 90)
            o(y_2.j, 80)
        }
        val target = DeferrableSurface()
        // The map is keyed by the DeferrableSurface, and each target must resolve to a real
        // Surface.
        val surfaces = hashMapOf<Any, Any>(target to Surface(SurfaceTexture(0)))
        val config = y_2(listOf(target), O_2.b(options), CameraDevice.TEMPLATE_PREVIEW, Range(15, 30), "tag", null)
        // TEMPLATE_PREVIEW chooses the base template; the fps range 15..30 and the tag are copied
        // onto the request.
        val request = buildCaptureRequest(config, device, surfaces)!!
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, request.get(CaptureRequest.CONTROL_AE_MODE))
        assertEquals(Range(15, 30), request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))
        assertEquals(90, request.get(CaptureRequest.JPEG_ORIENTATION))
        assertEquals(80.toByte(), request.get(CaptureRequest.JPEG_QUALITY))
        assertEquals("tag", request.tag)
        assertNull(buildCaptureRequest(config, null, surfaces))
        // A config with no targets yields null even with an open device.
        assertNull(buildCaptureRequest(y_2(emptyList(), O_2.c, 1, Range(0, 0), null, null), device, surfaces))
        assertThrows(IllegalArgumentException::class.java) { buildCaptureRequest(config, device, HashMap<Any, Any>()) }
    }

    /**
     * A do-nothing module with an implicit public no-argument constructor, so loading it by name
     * succeeds.
     */
    class Module : com.bumptech.glide.module.GlideModule {
        override fun applyOptions(context: android.content.Context, builder: com.bumptech.glide.GlideBuilder) {}
        override fun registerComponents(context: android.content.Context, glide: com.bumptech.glide.Glide, registry: com.bumptech.glide.Registry) {}
    }

    @Test
    fun loadGlideModuleHandsBackAModuleAndReportsWhatItCannotFindMakeOrUse() {
        assertTrue(loadGlideModule(Module::class.java.name) is Module)
        // An unknown class name is reported with the ClassNotFoundException as its cause.
        assertTrue(assertThrows(IllegalArgumentException::class.java) { loadGlideModule("no.such.Module") }.cause is ClassNotFoundException)
        // Integer has no no-argument constructor, so instantiation fails with this message.
        assertEquals(
            "Unable to instantiate GlideModule implementation for class java.lang.Integer",
            assertThrows(RuntimeException::class.java) { loadGlideModule("java.lang.Integer") }.message,
        )
        // Object can be created but is not a GlideModule; its default toString ends with a hash,
        // so only the prefix is checked.
        val made = assertThrows(RuntimeException::class.java) { loadGlideModule("java.lang.Object") }
        assertTrue(made.message!!.startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"))
    }
}
