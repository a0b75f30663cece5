package app.ui.runtime

/** The state of the sheet a screen is shown in, passed through its content. */
class StateSnapshot
