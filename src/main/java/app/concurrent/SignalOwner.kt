/*
 * An interface for settling a future, either with a result or with an error.
 */
package app.concurrent

/** Completes a future: with a value, or with an error. Each returns false when it was already complete. */
interface SignalOwner {
    fun set(value: Any?): Boolean

    fun setException(t: Throwable): Boolean
}
