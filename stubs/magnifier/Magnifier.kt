// Stands in for Compose foundation's magnifier pieces: where to magnify (MagnifierSource) and the
// callback that records the platform magnifier's size in a state (SizeLambda).
package magnifier

/** The center to magnify, a packed offset. */
fun interface MagnifierSource {
    fun center(): Long
}

class SizeLambda(private val density: o1.b_2, private val size: runtime.MutableValue, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(packedSize: Any?): Any? {
        size.value = unit.IntSize(packedSize as Long)
        return Unit
    }
}
