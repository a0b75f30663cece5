// Stands in for Compose runtime's RecomposeScope: b is the composition that owns it, d the block
// (a restart lambda) that composes the scope again.
package p0

class n0_2 {
    @JvmField var b: Owner? = null
    @JvmField var d: Function2<*, *, *>? = null

    fun interface Owner {
        /** Invalidates [scope] so it recomposes. */
        fun q(scope: n0_2, instance: Any?): Any?
    }

    /** The block under the name runtime.GroupComposer's callers use. */
    var updateBlock: Function2<*, *, *>?
        get() = d
        set(value) {
            d = value
        }
}
