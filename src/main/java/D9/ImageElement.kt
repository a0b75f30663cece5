package D9

/** An image in a form, described by b; identifier a. */
class ImageElement(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: String) : L9.Y_2 {
    override fun a() = a
}
