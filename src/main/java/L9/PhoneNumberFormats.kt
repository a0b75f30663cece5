package L9

/** Phone-number patterns (b) by upper-case country code. */
object PhoneNumberFormats {
    @JvmField
    val b: Map<String, PhoneNumberFormat> = mapOf(
        "US" to PhoneNumberFormat("(###) ###-####"),
        "CA" to PhoneNumberFormat("(###) ###-####"),
        "GB" to PhoneNumberFormat("#### ######"),
        "FR" to PhoneNumberFormat("# ## ## ## ##"),
    )
}
