/*
 * onSuccess receives the result, typed T; onError receives the Throwable.
 */
package app.futures

/** Told how a future ended. */
interface ResultCallback<T> {
    fun onSuccess(result: T)

    fun onError(t: Throwable)
}
