/*
 * Holds an OTP field's text and validation state as flows built on OtpFieldConfig: onInputChange
 * filters text, stores it in inputState and validates it into errorState. Other flows derive from
 * these two: visibleError pairs validation with showErrorsState, errorText maps visibleError, and
 * completion combines derived validation and value flows. Content renders the field through
 * OtpFieldViews and attaches a FieldContentUpdater to the scope from composer.v().
 */
package app.otpinput

import app.fieldviews.OtpFieldViews
import app.forms.CompletionCombiner
import app.forms.ErrorCombiner
import app.forms.FieldContentUpdater
import app.forms.MappedFieldFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * State holder for OTP input field
 */
class OtpFieldState(
    override val config: OtpFieldConfig,
    val scope: () -> Any?
) : OtpFieldHost, FieldTextSource, FieldValidator, FieldSemantics {
    override val inputFilterState: StateFlow<Any?> = config.inputFilter

    override val trailingIcon: i1.J_2 = i1.H_2.b

    /**
     * Starts from config.maxLength, which may be null.
     */
    override val prefixState = MutableStateFlow(config.maxLength)

    // Current text of the field
    val inputState = MutableStateFlow("")

    /**
     * valueState and contentDescription are the same flow object as inputState, so they always
     * hold the filtered text.
     */
    override val valueState = inputState

    override val contentDescription = valueState

    // Result of the last validation
    val errorState: MutableStateFlow<ValidationResult> = MutableStateFlow(ValidationEmpty)

    /**
     * validationState is errorState itself, so writes in onInputChange reach every flow built on
     * it.
     */
    override val validationState = errorState

    override val secureFlagState: StateFlow<Boolean> = config.secureState

    val showErrorsState = MutableStateFlow(false)

    override val visibleError = combine(validationState, showErrorsState, ErrorCombiner(3, null, 4))

    override val errorText = MappedFieldFlow(7, visibleError, this)

    override val completion = combine(
        DerivedFlow(validationState, this, 1),
        DerivedFlow(valueState, this, 0),
        CompletionCombiner(3, null, 3),
    )

    override val clearable: Boolean
        get() = false

    override fun getMinDigits(): Int = config.minDigits

    override fun getGroupSize(): Int = config.groupSize

    override fun getInputFilter(): B0.i? = null

    override fun hint() = ValueFlow(null, 6)

    override fun setShowErrors(show: Boolean) {
        showErrorsState.value = show
    }

    override fun Content(
        enabled: Boolean,
        section: FieldSection,
        modifier: A0.m_2,
        hiddenIdentifiers: Set<*>,
        lastIdentifier: FieldIdentifier,
        index: Int,
        count: Int,
        composer: p0.v_2,
        changed: Int
    ) {
        composer.a0(-2122817753)
        OtpFieldViews.otpField(this, composer, 8)
        // With no scope from composer.v() the method returns without attaching an updater.
        val restartScope = composer.v() ?: return
        restartScope.d = FieldContentUpdater(
            this, enabled, section, modifier, hiddenIdentifiers, lastIdentifier, index, count, changed, 2
        )
    }

    /**
     * Filters the input, stores it and validates it again.
     * Returns the new result if it differs from the previous one, else null.
     */
    override fun onInputChange(newInput: String): ValidationResult? {
        // With groupSize 3, input "1a2" stores "12" and sets errorState to
        // ValidationNonEmpty("12"); that result is returned only if it is not equal to oldResult.
        val oldResult = errorState.value
        val filtered = config.filterDigits(newInput)
        inputState.value = filtered
        val newResult = config.createValue(inputState.value)
        errorState.value = newResult
        return if (errorState.value != oldResult) errorState.value else null
    }

    override fun setRawValue(value: String) {
        // Goes through the same filtering and validation, and the returned result is dropped.
        onInputChange(value)
    }

    override fun onItemSelected(item: ChoiceItem) {
        // No item selection for this field
    }
}
