package D9

/** A form element made of a group of fields (b) without a section of its own; identifier a. */
class FieldGroupElement(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: List<L9.FormField>) : L9.Y_2 {
    override fun a() = a
}
