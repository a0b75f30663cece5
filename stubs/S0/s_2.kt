// Stands in for Compose UI's LayoutCoordinates (obfuscated S0.s_2): a laid-out node's size and
// position relative to its parent and the window.
package S0

interface s_2 {
    /** The parent's coordinates, or null at the root. */
    fun z(): s_2?

    /** localToRoot of a packed offset. */
    fun J(relativeToLocal: Long): Long

    /** localBoundingBoxOf [child], clipped to these bounds when [clipBounds]. */
    fun D(child: s_2, clipBounds: Boolean): E0.d_2

    /** The size, width in the high 32 bits and height in the low. */
    fun i(): Long

    /** localToWindow of a packed offset. */
    fun d(relativeToLocal: Long): Long

    /** isAttached. */
    fun h(): Boolean = true

    /** localPositionOf: a packed offset in [source] seen from these coordinates. */
    fun c(source: s_2, relativeToSource: Long): Long {
        val inRoot = source.J(relativeToSource)
        val origin = J(0L)
        return G.h_2.i(E0.c_2.d(inRoot) - E0.c_2.d(origin), E0.c_2.e(inRoot) - E0.c_2.e(origin))
    }
}
