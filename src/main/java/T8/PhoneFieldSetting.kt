/*
 * The same three values as L9.PhoneNumberFieldMode, used in the address form's config.
 */
package T8

/** The setting of the address form's phone field. */
enum class PhoneFieldSetting {
    HIDDEN,
    OPTIONAL,
    REQUIRED
}
