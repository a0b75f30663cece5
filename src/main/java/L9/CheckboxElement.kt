package L9

/** A checkbox element: a its identifier. */
class CheckboxElement(@JvmField val a: app.otpinput.FormFieldId)
