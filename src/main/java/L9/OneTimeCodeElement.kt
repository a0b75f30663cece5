package L9

import kotlinx.coroutines.flow.MutableStateFlow

/** The one-time-code element: identifier a and the code typed so far (b), six characters when complete. */
class OneTimeCodeElement(@JvmField val a: app.otpinput.FormFieldId, @JvmField val b: MutableStateFlow<String> = MutableStateFlow("")) : Y_2 {
    override fun a() = a
}
