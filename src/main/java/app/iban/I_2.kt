package app.iban

/** A form element: c its identifier. */
class I_2(@JvmField val c: app.otpinput.FormFieldId)
