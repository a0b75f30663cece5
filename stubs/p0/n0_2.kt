// Stands in for Compose runtime's RecomposeScope: b is the composition that owns it.
package p0

class n0_2 {
    @JvmField var b: Owner? = null

    fun interface Owner {
        /** Invalidates [scope] so it recomposes. */
        fun q(scope: n0_2, instance: Any?): Any?
    }
}
