package L9

/** An address section, as the flows that load its fields read it. */
internal typealias i = app.otpinput.FormSectionBase
