package app.otpinput

/** What checking a field's input gave. */
interface ValidationResult

object ValidationEmpty : ValidationResult

object ValidationOk : ValidationResult

/** Too few characters; [errorRes] is the message's string resource. */
class ValidationTooShort(val errorRes: Int) : ValidationResult
