package D9

/** A form section's label: the string resource b; as a form element its identifier is named after it. */
class SectionLabelElement(@JvmField val b: Int) : L9.Y_2 {
    private val identifier = app.otpinput.FormFieldId("label_$b")

    override fun a() = identifier
}
