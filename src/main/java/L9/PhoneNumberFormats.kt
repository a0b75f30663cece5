/*
 * The keys are upper case, so looking up "us" finds nothing. Each '#' stands for one digit.
 */
package L9

/** Phone-number patterns by upper-case country code. */
object PhoneNumberFormats {
    @JvmField
    val byCountry: Map<String, PhoneNumberFormat> = mapOf(
        "US" to PhoneNumberFormat("(###) ###-####"),
        "CA" to PhoneNumberFormat("(###) ###-####"),
        "GB" to PhoneNumberFormat("#### ######"),
        "FR" to PhoneNumberFormat("# ## ## ## ##"),
    )
}
