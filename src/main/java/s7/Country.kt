package s7

/** A country and its code. */
class Country(@JvmField val code: Code) {
    /** A country code. */
    data class Code(@JvmField val value: String)
}
