package app.iban

/** A bank-name field: a its identifier. */
class BankNameField(@JvmField val a: app.otpinput.FormFieldId)
