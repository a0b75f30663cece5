package app.otpinput

/** The plain address type: no country offers autocomplete. */
internal class DefaultFormValidator : K9.AddressType(null, {})
