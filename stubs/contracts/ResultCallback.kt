// Stands in for an activity-result style callback: receives one value.
package contracts

fun interface ResultCallback {
    fun onResult(value: Any?)
}
