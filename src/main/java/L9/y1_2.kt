package L9

/** A text field's trailing icon. */
typealias y1_2 = otp.IconConfig
