/*
 * Three ways to show a phone field, from not shown to mandatory.
 */
package L9

/** How a phone-number field is shown. */
enum class PhoneNumberFieldMode {
    HIDDEN,
    OPTIONAL,
    REQUIRED
}
