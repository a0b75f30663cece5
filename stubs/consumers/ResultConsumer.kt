// Stands in for a library Consumer: accepts one value.
package consumers

fun interface ResultConsumer {
    fun accept(value: Any?)
}
