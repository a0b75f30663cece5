package D9

/** An image in a form, described by b; identifier a. */
class v2_2(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: String) : L9.Y_2 {
    override fun a() = a
}
