/*
 * Flow collector that maps each value by kind before passing it to delegate: display formatting,
 * error message, or completeness.
 */
package app.otpinput

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each value to [delegate], mapped according to [kind]. */
class ValueCollector(
    val delegate: FlowCollector<Any?>,
    val state: TextFieldController,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                delegate.emit(state.config.formatDisplay(value as String))
                return
            }
            1 -> {
                val validation = state.validationState.value
                // Emits the current error message when value is true, else null.
                delegate.emit(validation.errorMessage().takeIf { (value as Boolean) })
                return
            }
            else -> {
                val result = value as ValidationResult
                // Equivalent to isValid(), or isEmpty() when clearable is true.
                delegate.emit(result.isValid() || (!result.isValid() && state.clearable && result.isEmpty()))
                return
            }
        }
    }
}
