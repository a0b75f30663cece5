package D9

/** A static text (b) in a form; identifier a. */
class r_2(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: String) : L9.Y_2 {
    override fun a() = a
}
