package z8

/** What the form asks its view model to handle; only passed on. */
class SignUpViewAction
