// Stands in for one cached item content of a lazy layout (obfuscated c0.w_2): its key (a) and last known index (c).
package c0

class w_2(@JvmField val a: Any, @JvmField var c: Int) {
    /** Whether its DisposableEffect has been disposed. */
    var disposed = false
}
