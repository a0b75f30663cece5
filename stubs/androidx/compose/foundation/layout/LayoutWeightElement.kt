// Stands in for Compose's LayoutWeightElement: the modifier element RowScope.weight adds.
package androidx.compose.foundation.layout

/**
 * Holds weight and fill only; unlike Compose's weight element, it creates no layout node.
 */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : A0.m_2 {
    override val elements: List<Any> get() = listOf(this)
}
