package com.stripe.android.financialconnections.features.linkstepupverification

import viewmodels.StateViewModel

class LinkStepUpVerificationViewModel(initialState: LinkStepUpVerificationState) : StateViewModel(initialState) {
    /** The clickable texts clicked, latest last (the resend link among them). */
    val clickedTexts = ArrayList<String>()

    fun onClickableTextClick(text: String) {
        clickedTexts += text
    }
}
