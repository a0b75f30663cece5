/*
 * Subclasses supply getIdentifier and getController; the base keeps no state of its own.
 */
package app.otpinput

/** One element of a form, named by [identifier] and driven by its controller. */
abstract class FormElement(identifier: FormFieldId) {
    abstract fun getIdentifier(): FormFieldId

    abstract fun getController(): ElementController
}
