package L9

/** A checkbox element. */
class CheckboxElement(@JvmField val identifier: app.otpinput.FormFieldId)
