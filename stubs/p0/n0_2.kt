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

    /** [d] under the name some files use. */
    @Suppress("UNCHECKED_CAST")
    var block: ((v_2, Int) -> Unit)?
        get() = d as ((v_2, Int) -> Unit)?
        set(value) {
            d = value
        }

    /** The composition that owns the scope ([b]). */
    val owner: Owner? get() = b

    /** Where the scope's group sits, once placed. */
    @JvmField var anchor: Anchor? = null

    class Anchor(@JvmField var location: Int)

    /** The block under the name runtime.GroupComposer's callers use. */
    var updateBlock: Function2<*, *, *>?
        get() = d
        set(value) {
            d = value
        }

    /** The current composition token (e), the values read with their tokens (f), the derived states read with their values (g). */
    @JvmField var e = 0
    @JvmField var f: q0.a_2? = null
    @JvmField var g: DerivedStates? = null

    /** Derived states (c) and the values they had (d), the first b in use; i(key) is key's index or -1. */
    class DerivedStates {
        @JvmField var b = 0
        @JvmField var c = arrayOfNulls<Any?>(8)
        @JvmField var d = arrayOfNulls<Any?>(8)
        fun i(key: Any): Int = (0 until b).firstOrNull { c[it] == key } ?: -1
    }
}
