// Stands in for a Compose foundation object the press-delay check reads without using it.
package W

object B_2 {
    @JvmField
    val b: Any = B_2
}
