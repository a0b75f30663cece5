/*
 * Two suspend combiners for field flows: one decides error visibility, the other pairs text with
 * completeness.
 */
package app.forms

import app.otpinput.ValidationResult

/** Combines a field's validation with whether errors are shown: true when an error is to be shown. */
class ErrorCombiner(arity: Int, completion: Any?, kind: Int) : suspend (ValidationResult, Boolean) -> Boolean {
    /**
     * errorMessage is asked only when showErrors is true.
     */
    override suspend fun invoke(result: ValidationResult, showErrors: Boolean) =
        showErrors && result.errorMessage() != null
}

/** Combines a field's validity with its display text into (text, complete). */
class CompletionCombiner(arity: Int, completion: Any?, kind: Int) : suspend (Any?, Any?) -> Pair<Any?, Boolean> {
    /**
     * The output reverses the argument order; a valid that is not a Boolean makes the cast throw.
     */
    override suspend fun invoke(valid: Any?, text: Any?) = text to (valid as Boolean)
}
