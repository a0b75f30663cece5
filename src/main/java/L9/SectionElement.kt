package L9

/** A form section and its fields, each drawn by the element its d() gives. */
class SectionElement(@JvmField val identifier: app.otpinput.FormFieldId, @JvmField val fields: List<FormField>) : Y_2 {
    override fun a() = identifier
}
