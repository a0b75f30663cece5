/*
 * Builds event parameters by dropping null values and keeping order, e.g. {a=1, b=null, c=2}
 * becomes {a=1, c=2}.
 */
package support

object EventParams {
    /** The parameters of an event: the entries that have a value. */
    @JvmStatic
    fun build(params: Map<String, Any?>): Map<String, Any> =
        params.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
