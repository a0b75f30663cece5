package com.stripe.android.financialconnections.features.networkinglinksignup

/** The networking link signup screen state; only passed on. */
class NetworkingLinkSignupState
