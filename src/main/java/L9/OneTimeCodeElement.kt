/*
 * The code lives in a state flow that starts empty and is shared with whatever draws the field.
 */
package L9

import kotlinx.coroutines.flow.MutableStateFlow

/** The one-time-code element and the code typed so far, six characters when complete. */
class OneTimeCodeElement(@JvmField val identifier: app.otpinput.FormFieldId, @JvmField val code: MutableStateFlow<String> = MutableStateFlow("")) : FormElement {
    override fun identifier() = identifier
}
