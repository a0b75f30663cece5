// Stands in for the Kotlin standard library's internal MapBuilder (obfuscated Ca.c_2): m() checks
// it may still change, c marks it read-only, b is its size; d is the empty read-only builder.
package Ca

/**
 * Writes skip c here; Kotlin's MapBuilder rejects writes once built.
 */
class c_2 : java.util.LinkedHashMap<Any?, Any?>() {
    @JvmField var c = false

    val b: Int get() = size

    fun m() {
        if (c) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val d = c_2().also { it.c = true }
    }
}
