/*
 * A single-method sink; any value, including null, may be passed to accept.
 */
package app.checks

/** Receives one result. */
fun interface ResultConsumer {
    fun accept(value: Any?)
}
