/*
 * Declares what a form's text field exposes. TextFieldController gives the field's config, its
 * latest validation and whether it may be left empty. OtpFieldHost adds observable value, prefix,
 * secure-flag, error and completion streams, plus the calls that feed it text. Text enters through
 * onInputChange, setRawValue or onItemSelected, and setShowErrors sets whether errors are to be
 * shown. The marker interfaces and small classes after it only name types the form passes around.
 */
package app.otpinput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A text field's config, last validation and whether it may be left empty. */
interface TextFieldController {
    val config: OtpConfig
    /**
     * Because it is a StateFlow it always holds a value, so a new collector gets the latest result
     * at once.
     */
    val validationState: StateFlow<ValidationResult>
    val clearable: Boolean
}

/** The state of a text field the form shows and fills. */
interface OtpFieldHost : TextFieldController {
    val inputFilterState: StateFlow<Any?>
    val trailingIcon: i1.J_2
    val prefixState: StateFlow<Int?>
    val valueState: StateFlow<String>
    val contentDescription: StateFlow<String>
    val secureFlagState: StateFlow<Boolean>

    /** Whether the current error is to be shown. */
    val visibleError: Flow<Boolean>

    /** The error message shown, or null. */
    val errorText: Flow<Any?>

    /** The display text and whether the input is complete. */
    val completion: Flow<Pair<Any?, Boolean>>

    fun getMinDigits(): Int

    fun getGroupSize(): Int

    fun getInputFilter(): B0.i?

    fun hint(): Flow<Any?>

    fun setShowErrors(show: Boolean)

    fun Content(
        enabled: Boolean, section: FieldSection, modifier: A0.m_2, hiddenIdentifiers: Set<*>,
        lastIdentifier: FieldIdentifier, index: Int, count: Int, composer: p0.v_2, changed: Int,
    )

    /** Takes typed text; returns the new validation when it changed, else null. */
    fun onInputChange(newInput: String): ValidationResult?

    fun setRawValue(value: String)

    fun onItemSelected(item: ChoiceItem)
}

interface FieldTextSource

interface FieldValidator

interface FieldSemantics

/** A section of a form. */
class FieldSection

/** The identifier of a form field: the same concept as FormFieldId. */
typealias FieldIdentifier = FormFieldId

/** An item offered for choice. */
class ChoiceItem
