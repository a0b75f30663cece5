/*
 * A form element holding string items; when no controller is given, each instance gets a fresh
 * one.
 */
package D9

/** A choice among items; its controller holds the index selected. */
class ChoiceElement(
    @JvmField val identifier: app.otpinput.FormFieldId,
    @JvmField val items: List<String>,
    @JvmField val controller: app.otpinput.Controller = app.otpinput.Controller(),
) : L9.FormElement {
    override fun identifier() = identifier
}
