/*
 * Models the outcome of checking a field's input as four results. Each one answers three
 * questions: the message to show, whether the input is valid and whether it is empty. Only
 * ValidationTooShort carries a message, and only ValidationOk and ValidationNonEmpty count as
 * valid.
 */
package app.otpinput

/** What checking a field's input gave. */
interface ValidationResult {
    /** The message to show (a string resource), or null when there is none. */
    fun errorMessage(): Any?

    fun isValid(): Boolean

    fun isEmpty(): Boolean
}

/** Nothing typed yet. */
object ValidationEmpty : ValidationResult {
    override fun errorMessage(): Any? = null

    override fun isValid() = false

    override fun isEmpty() = true
}

object ValidationOk : ValidationResult {
    override fun errorMessage(): Any? = null

    override fun isValid() = true

    override fun isEmpty() = false
}

/** Too few characters; [errorRes] is the message's string resource. */
class ValidationTooShort(val errorRes: Int) : ValidationResult {
    override fun errorMessage(): Any? = errorRes

    override fun isValid() = false

    override fun isEmpty() = false
}

/** Any [input] accepted as it is. */
data class ValidationNonEmpty(val input: String) : ValidationResult {
    override fun errorMessage(): Any? = null

    override fun isValid() = true

    override fun isEmpty() = false
}
