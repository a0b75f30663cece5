// Stands in for Compose UI's pointer input handler (obfuscated P0.H_2): c is the request waiting
// for the next pointer event; i(cause) ends it.
package P0

class H_2 {
    @JvmField var c: Request? = null

    fun interface Request {
        fun i(cause: Throwable?)
    }
}
