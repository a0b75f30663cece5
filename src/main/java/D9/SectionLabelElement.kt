package D9

/** A form section's label: a string resource; as a form element its identifier is named after it. */
class SectionLabelElement(@JvmField val labelId: Int) : L9.FormElement {
    /**
     * Built once for each instance, so labelId 5 gives the name "label_5".
     */
    private val identifier = app.otpinput.FormFieldId("label_$labelId")

    override fun identifier() = identifier
}
