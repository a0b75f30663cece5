package app.otpinput

/** What drives a form element. */
interface ElementController
