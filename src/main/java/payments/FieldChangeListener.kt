/*
 * Declares one callback whose field name argument may be null.
 */
package payments

/** Told when the card form's focus moves to another field (its name). */
interface FieldChangeListener {
    fun onFieldChanged(selectedField_: String?)
}
