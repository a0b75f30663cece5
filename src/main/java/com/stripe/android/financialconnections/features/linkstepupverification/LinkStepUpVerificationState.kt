package com.stripe.android.financialconnections.features.linkstepupverification

import app.stepup.StepUpController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** The Link step-up verification pane's state: the controller once it is ready, and the code's confirmation and resending. */
data class LinkStepUpVerificationState(
    val payload: Async<StepUpController> = Uninitialized,
    val confirmResult: Async<Unit> = Uninitialized,
    val resendResult: Async<Unit> = Uninitialized,
) : MavericksState
