package L9

/** A form field's identifier: the same thing as the app's FormFieldId. */
typealias c0_2 = app.otpinput.FormFieldId
