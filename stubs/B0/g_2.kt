// Stands in for Compose UI's AutofillNode (obfuscated B0.g_2): b is its bounds in the window, d its id.
package B0

class g_2 {
    @JvmField var b: E0.d_2? = null

    /** Its id, unique among the nodes made. */
    @JvmField val d: Int = synchronized(g_2::class) { ++lastId }

    private companion object {
        var lastId = 0
    }
}
