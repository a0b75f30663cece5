package X7

import kotlinx.coroutines.flow.MutableStateFlow

/** What the save-to-Link verification screen shows: the email the code went to, and the code typed so far. */
class SaveToLinkVerificationState(@JvmField val email: String, @JvmField val otpController: MutableStateFlow<String> = MutableStateFlow(""))
