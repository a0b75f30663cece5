package app.common

/** The error a request fails with when it was cancelled. */
class RequestCancelledError(message: String? = null) : Exception(message)
