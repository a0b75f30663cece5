package L9

/** A form section: identifier a and its fields b, each drawn by the element its d() gives. */
class SectionElement(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: List<FormField>) : Y_2 {
    override fun a() = a
}
