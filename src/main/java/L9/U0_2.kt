package L9

/** A form element, as the flow of its entries reads it (b: its identifier). */
typealias U0_2 = app.otpinput.BaseElement
