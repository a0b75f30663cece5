/*
 * Supplies the offered accounts on demand; the items are untyped, so callers must cast them.
 */
package app.accountpicker

/** Holds the accounts the account picker offers. */
fun interface AccountPickerHolder {
    fun accounts(): List<*>
}
