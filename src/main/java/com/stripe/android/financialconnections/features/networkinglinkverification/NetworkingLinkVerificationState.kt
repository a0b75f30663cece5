package com.stripe.android.financialconnections.features.networkinglinkverification

/** The networking link verification pane's state; only passed on. */
class NetworkingLinkVerificationState
