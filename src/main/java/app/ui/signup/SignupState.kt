package app.ui.signup

/** The signup screen's state; only passed on. */
class SignupState
