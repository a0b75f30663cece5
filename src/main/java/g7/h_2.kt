/*
 * Holds static composable helpers for the payment form and mandate screens, each taking the
 * composer and changed flags after its own arguments. p passes its arguments through unchanged,
 * except that the section is replaced by its fields.
 */
package g7

import androidx.compose.ui.node.emit

/** UI helpers: a dimension resource in dp (I), the mandate screen's button (d), the form's modifier (x) and a form section (p). */
object h_2 {
    @JvmStatic
    fun I(id: Int, composer: p0.v_2): Float {
        val resources = composer.consume(V0.M_2.b).resources
        // getDimension returns pixels, so dividing by density gives dp; for example, 48 px at
        // density 2.0 gives 24.
        return resources.getDimension(id) / resources.displayMetrics.density
    }

    /** A button showing [text]; a click runs [onClick]. */
    @JvmStatic
    fun d(type: e9.MandateButtonType, text: String, onClick: () -> Unit, composer: p0.v_2, changed: Int) =
        composer.emit({ this.onClick = onClick }) { composer.emit({ this.text = text }) }

    /** A form section: its fields, as a group of fields is drawn. */
    @JvmStatic
    fun p(enabled: Boolean, section: L9.SectionElement, hiddenIdentifiers: Set<*>, lastTextFieldIdentifier: app.otpinput.FormFieldId?, composer: p0.v_2, changed: Int) =
        Pa.a_2.e(enabled, section.fields, hiddenIdentifiers, lastTextFieldIdentifier, composer, changed)

    /** The payment form's container modifier: nothing to add on this host. */
    @JvmStatic
    fun x(): A0.m_2 = A0.j_2.b

    /** The payment method form: the host shows a node in its place. */
    @JvmStatic
    fun e(arguments: a9.f_2, viewModel: l9.PaymentFormViewModel, composer: p0.v_2, changed: Int) = composer.emit({})
}
