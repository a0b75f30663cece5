// Stands in for Compose material's SwipeableState: the swipe state behind a drawer or a bottom
// sheet, which asks its owner before it moves to a new value. Its value is snapshot state, so a
// composition that reads it follows its moves.
package j0

class SwipeableState(initialValue: Any?, private val confirmStateChange: (Any?) -> Boolean) {
    private val current = p0.SnapshotState(initialValue)

    var value: Any?
        get() = current.value
        set(value) { current.value = value }

    /** Whether the move to [target] is allowed. */
    fun V(target: Any?): Boolean = confirmStateChange(target)
}
