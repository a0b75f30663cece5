package L9

/** A form section: identifier a and its fields b, each drawn by the element its d() gives. */
class V0_2(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: List<Y0_2>) : Y_2 {
    override fun a() = a
}
