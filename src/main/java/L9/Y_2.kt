package L9

/** A form element: its identifier (a()), which the form checks against its hidden identifiers. */
interface Y_2 {
    fun a(): app.otpinput.FormFieldId
}
