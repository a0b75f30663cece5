// Stands in for Compose foundation's LazyGridState (obfuscated b0.D_2): a.f is the nearest-range
// state of the visible items.
package b0

class D_2 {
    @JvmField val a = NearestRange()

    class NearestRange {
        @JvmField val f = p0.SnapshotState<IntRange>(0..0)
    }
}
