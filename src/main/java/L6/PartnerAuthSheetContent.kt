/*
 * Draws partner-auth sheet content and form fields in Compose. e shows text, links and an OK
 * button. b binds a text field to its element's controller. k remembers a D0.q_2 keyed on the
 * element, so a new one is made only when the element changes. m turns a packed offset and size
 * into a rect.
 */
package L6

import androidx.compose.runtime.remember
import androidx.compose.ui.node.emit

/** The partner-auth bottom sheet's content; a form's text field (b) and one-time-code field (k). */
object PartnerAuthSheetContent {
    /**
     * Shows [content], with an "OK" button that calls [onDismiss]; the links of an annotated content
     * (its CLICKABLE ranges) follow, each handing its target to [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(content: Any, onClick: Function1<*, *>, onDismiss: Function0<*>, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            // Content that is not a c1.f_2 becomes null here and is shown through its toString,
            // with no links.
            val annotated = content as? c1.f_2
            composer.emit({ text = annotated?.a ?: content.toString() })
            // Calls annotated.b from 0 to the text length with the CLICKABLE key. A null annotated
            // gives an empty list through orEmpty, so the loop never runs.
            for (link in annotated?.b(0, annotated.a.length, k8.j_2.CLICKABLE.a()).orEmpty()) {
                // Each link becomes a text node of its range; start 4 and end 9 shows characters 4
                // to 8. A click passes link.a to onClick.
                composer.emit({ text = annotated!!.a.substring(link.start, link.end); this.onClick = { (onClick as (Any?) -> Any?)(link.a) } })
            }
            // The OK button is emitted last, after the text and all links.
            composer.emit({ this.onClick = { onDismiss.invoke() } }) { composer.emit({ text = "OK" }) }
        }

    /** A form's text field: the themed text field with [field]'s label and text; what is typed goes to its controller. */
    @JvmStatic
    fun b(enabled: Boolean, field: D9.TextFieldElement, lastTextFieldIdentifier: app.otpinput.FormFieldId?, composer: p0.v_2, changed: Int) {
        // The controller's value is read through p0.w_2.x and cast to String; a non-String value
        // throws.
        val typed = p0.w_2.x(field.controller.fieldValue, composer).value as String
        // The label lambda draws field.label, and each change goes back through the controller's
        // onValueChange.
        app.helpers.themedTextField(
            i1.y_2(c1.f_2(typed), 0L, null), null, { field.controller.onValueChange(it.a_3.a) }, enabled, null,
            { c, _ -> c.emit({ text = field.label }) }, null, null, composer, 0, 0x200
        )
    }

    /** A form's one-time-code field, bound to [element]'s code; bit 4 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun k(enabled: Boolean, element: L9.OneTimeCodeElement, modifier: A0.m_2?, composer: p0.v_2, changed: Int, defaults: Int) =
        com.bumptech.glide.Widgets.otpField(remember(element) { D0.q_2() }, element.code, enabled, null, composer, 0)

    /** The rect at [offset] of [size] (both packed floats). */
    @JvmStatic
    fun m(offset: Long, size: Long): E0.d_2 {
        // The first packed float of offset is read with E0.c_2.d and the second with E0.c_2.e.
        val left = E0.c_2.d(offset)
        val top = E0.c_2.e(offset)
        // Right and bottom add the size, so offset (10, 20) with size (30, 40) gives 10, 20, 40,
        // 60.
        return E0.d_2(left, top, left + E0.c_2.d(size), top + E0.c_2.e(size))
    }
}
