package s7

/** A country; a is its code. */
class Country(@JvmField val a: Code) {
    /** A country code; a is its value. */
    data class Code(@JvmField val a: String)
}
