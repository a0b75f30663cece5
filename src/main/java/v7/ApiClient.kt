package v7

/** The API client; its logger logs its requests. */
class ApiClient(@JvmField val logger: Logger) {
    interface Logger {
        fun d(message: String)

        fun a(message: String, error: Throwable)
    }
}
