/*
 * Holds only the mask string, fixed once the Config is built.
 */
package app.otpinput

/** A text field shown through a mask: '#' marks a slot for one typed character, anything else is shown as is. */
class MaskedFieldState(@JvmField val config: Config) {
    class Config(@JvmField val mask: String)
}
