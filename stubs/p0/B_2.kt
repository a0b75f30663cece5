// Stands in for Compose runtime's recompose-scope owner (obfuscated p0.B_2): x(value) records a
// read value.
package p0

interface B_2 {
    fun x(value: Any)

    /** The scopes observing each read value (T) and the derived states observed (V). */
    val T: ScopeMap
    val V: ScopeMap

    /** Value -> observing scopes: q removes one observation, l whether any remain, r removes the value. */
    class ScopeMap {
        @JvmField val map = HashMap<Any, MutableSet<Any>>()
        fun q(value: Any, scope: Any) { map[value]?.let { it.remove(scope); if (it.isEmpty()) map.remove(value) } }
        fun l(value: Any): Boolean = map.containsKey(value)
        fun r(value: Any) { map.remove(value) }
    }
}
