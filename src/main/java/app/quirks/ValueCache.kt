/*
 * Finds a device quirk by class: get returns the first listed value that is an instance of the
 * type, or null.
 */
package app.quirks

/** The quirks that apply to this device, found by class. */
class ValueCache(private val values: List<Any>) {
    fun get(type: Class<*>): Any? = values.firstOrNull { type.isInstance(it) }

    companion object {
        /** No quirk is known for any device here. */
        val shared = ValueCache(emptyList())
    }
}
