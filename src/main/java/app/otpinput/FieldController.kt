package app.otpinput

/** The controller of a single input field. */
interface FieldController : ElementController
