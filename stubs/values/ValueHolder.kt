// Stands in for Firebase components' Provider: a value got on demand (get()) and the value it holds.
package values

class ValueHolder(val value: Any?) {
    fun get(): Any? = value
}
