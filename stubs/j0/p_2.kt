// Stands in for Compose material's SwipeableState (obfuscated j0.p_2): p holds the offset, b() the
// anchors by value, n the animation target, g the current value.
package j0

class p_2(initialValue: Any?, private val anchors: Map<Any?, Float>) {
    @JvmField val p = k_2()
    @JvmField val n = p0.SnapshotState<Any?>(null)
    @JvmField val g = p0.SnapshotState<Any?>(initialValue)

    fun b(): Map<Any?, Float> = anchors
}
