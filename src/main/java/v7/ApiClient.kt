package v7

/** The API client; e logs its requests. */
class ApiClient(@JvmField val e: Logger) {
    interface Logger {
        fun d(message: String)

        fun a(message: String, error: Throwable)
    }
}
