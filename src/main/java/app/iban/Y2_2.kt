package app.iban

/** A form element: a its identifier. */
class Y2_2(@JvmField val a: app.otpinput.FormFieldId)
