package L9

/** A field's state: the code it holds. */
class FieldState(val code: String?)
