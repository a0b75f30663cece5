// Stands in for Compose animation's Transition (obfuscated V.l0): the state it shows (b()) and the
// one it goes to (c). The host does not animate, so it is at its target at once.
package V

class l0(initial: Any?) {
    @JvmField
    val c: p0.SnapshotState<Any?> = p0.SnapshotState(initial)

    fun b(): Any? = c.value
}
