// Stands in for Compose foundation's LazySaveableStateHolder: the saveable state of lazy items,
// kept in the parent registry (a), with the values restored for them; b holds the
// SaveableStateHolder it wraps, set while composing.
package c0

class O_2(@JvmField val a: x0.j_2?, val restored: Map<String, List<Any?>>?) {
    @JvmField val b = p0.SnapshotState<Any?>(null)
}
