package L9

/** A field's state: h() the code it holds. */
class A1_2(private val code: String?) {
    fun h() = code
}
