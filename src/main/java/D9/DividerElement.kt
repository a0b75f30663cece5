package D9

/** A divider between parts of a form; identifier a. */
class DividerElement(@JvmField val a: app.otpinput.FormFieldId) : L9.Y_2 {
    override fun a() = a
}
