package L9

/** A form element and its identifier. */
class IdentifiedElement(@JvmField val identifier: app.otpinput.FormFieldId)
