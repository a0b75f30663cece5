package S7

/** The link step-up verification screen's state; only passed on. */
class LinkStepUpVerificationState
