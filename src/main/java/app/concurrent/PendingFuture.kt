package app.concurrent

/** A future that can still be cancelled. */
fun interface PendingFuture {
    /** Cancels it; false when it could not be (already done). */
    fun cancel(mayInterrupt: Boolean): Boolean
}
