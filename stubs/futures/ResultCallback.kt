// Stands in for Guava's FutureCallback.
package futures

interface ResultCallback {
    fun onSuccess(value: Any?) {}
    fun onFailure(e: Throwable) {}
}
