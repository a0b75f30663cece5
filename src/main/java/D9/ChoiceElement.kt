package D9

/** A choice among items b; controller c holds the index selected; identifier a. */
class ChoiceElement(
    @JvmField val a: app.otpinput.FormFieldId,
    @JvmField val b: List<String>,
    @JvmField val c: app.otpinput.Controller = app.otpinput.Controller(),
) : L9.Y_2 {
    override fun a() = a
}
