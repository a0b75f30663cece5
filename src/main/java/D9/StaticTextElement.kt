package D9

/** A static text (b) in a form; identifier a. */
class StaticTextElement(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: String) : L9.Y_2 {
    override fun a() = a
}
