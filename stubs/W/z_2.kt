// Stands in for Compose foundation's clickable node: reads modifier locals provided above it.
package W

open class z_2 : A0.l() {
    /** The current value of the modifier local [key], or its default. */
    fun i(key: p0.l0<*>): Any? = U0.g_2.p(this, key)
}
