package D9

/** A form element under identifier a that shows nothing. */
class EmptyElement(@JvmField val a: app.otpinput.FormFieldId) : L9.Y_2 {
    override fun a() = a
}
