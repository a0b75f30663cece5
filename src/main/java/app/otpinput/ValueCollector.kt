package app.otpinput

/** Forwards each value to [delegate], mapped according to [kind]. */
class ValueCollector(
    val delegate: bb.i<Any?>,
    val state: TextFieldController,
    val kind: Int
) : bb.i<Any?> {
    override suspend fun d(value: Any?) {
        // Kind 0 formats text for display, kind 1 emits the current error message only while the
        // incoming flag is true, else null, and other kinds emit validity.
        when (kind) {
            0 -> {
                delegate.d(state.config.formatDisplay(value as String))
                return
            }
            1 -> {
                val validation = state.validationState.value as ValidationResult
                delegate.d(validation.errorMessage().takeIf { (value as Boolean) })
                return
            }
            else -> {
                val result = value as ValidationResult
                // An invalid result still counts as acceptable when the field is clearable and the
                // result is empty.
                delegate.d(result.isValid() || (!result.isValid() && state.clearable && result.isEmpty()))
                return
            }
        }
    }
}
