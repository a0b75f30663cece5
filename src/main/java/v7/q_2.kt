package v7

/** The API client; e logs its requests. */
class q_2(@JvmField val e: Logger) {
    interface Logger {
        fun d(message: String)

        fun a(message: String, error: Throwable)
    }
}
