package L9

/** A form element: a() its identifier. */
class d1_2(private val identifier: app.otpinput.FormFieldId) {
    fun a() = identifier
}
