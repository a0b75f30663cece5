// Stands in for Compose runtime's derived-state nesting counter (obfuscated p0.I0_2): a.n() is the
// calling thread's nesting level.
package p0

object I0_2 {
    @JvmField val a = Level()

    class Level : ThreadLocal<Int>() {
        override fun initialValue() = 0
        fun n(): Any? = get()
    }
}
