package app.iban

/** A bank-name field and its identifier. */
class BankNameField(@JvmField val identifier: app.otpinput.FormFieldId)
