// Stands in for Compose UI's NestedScrollDispatcher (obfuscated O0.d_2): d() is the parent
// connection, if any.
package O0

class d_2(@JvmField var parent: Connection? = null) {
    fun d(): Connection? = parent

    /** NestedScrollConnection: H is onPreScroll(source, available), b0 onPostScroll(source, consumed, available). */
    interface Connection {
        fun H(source: Int, available: Long): Long
        fun b0(source: Int, consumed: Long, available: Long): Long
    }
}
