// Compose's unit types under the names ComposeLambda uses.
package unit

typealias Constraints = o1.a_2

typealias Density = o1.b_2

typealias LayoutDirection = o1.j_2

/** IntSize: width in the high 32 bits, height in the low. */
data class IntSize(val packed: Long)
