package app.iban

/** A bank-name field: a its identifier. */
class r1_2(@JvmField val a: app.otpinput.FormFieldId)
