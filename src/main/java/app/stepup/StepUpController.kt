package app.stepup

import kotlinx.coroutines.flow.MutableStateFlow

/** Drives the Link step-up verification: the e-mail the code went to and the code typed so far. */
class StepUpController(val email: String = "", val otpController: MutableStateFlow<String> = MutableStateFlow(""))
