/*
 * Holds a Logger whose error method also takes the Throwable.
 */
package v7

/** The API client; its logger logs its requests. */
class ApiClient(@JvmField val logger: Logger) {
    interface Logger {
        fun debug(message: String)

        fun error(message: String, error: Throwable)
    }
}
