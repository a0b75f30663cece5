// Stands in for Compose material's SwipeableState: the swipe state behind a drawer or a bottom
// sheet, which asks its owner before it moves to a new value.
package j0

class SwipeableState(@JvmField var value: Any?, private val confirmStateChange: (Any?) -> Boolean) {
    /** Whether the move to [target] is allowed. */
    fun V(target: Any?): Boolean = confirmStateChange(target)
}
