/*
 * Runtime exception whose Parcel constructor appends the parcel's current data position and size
 * to the message.
 */
package parcel

import android.os.Parcel

open class ParcelException : RuntimeException {
    constructor() : super()

    constructor(msg: String?) : super(msg)

    constructor(msg: String?, cause: Throwable?) : super(msg, cause)

    constructor(msg: String?, parcel: Parcel) : super(buildMessage(msg, parcel))

    /**
     * Keeps the given throwable's message (empty if null) but chains its cause, not the throwable
     * itself.
     */
    constructor(cause: Throwable) : super(cause.message ?: "", cause.cause)

    constructor(message: String, dummy: Int) : super(message, null)

    constructor(cause: Throwable?, dummy: Int) : super(cause)

    companion object {
        // For example, msg "Bad" at position 8 of 20 bytes gives "Bad Parcel: pos=8 size=20".
        private fun buildMessage(msg: String?, parcel: Parcel): String = buildString {
            append(msg)
            append(" Parcel: pos=")
            append(parcel.dataPosition())
            append(" size=")
            append(parcel.dataSize())
        }
    }
}
