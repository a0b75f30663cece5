package L9

/** A field's state: h() the code it holds. */
class FieldState(private val code: String?) {
    fun h() = code
}
