package errors

/** An exception carrying the failure it wraps as its cause. */
class WrappedException(cause: Throwable) : RuntimeException(cause)
