// Stands in for Compose's Modifier, its empty root and the Alignment constants under the names
// MiscHelpers uses.
package ui

typealias UiModifier = A0.m_2

object UiModifierRoot {
    @JvmField
    val EMPTY: UiModifier = A0.j_2.b
}

object Alignments {
    @JvmField val TOP = A0.a_2.W
    @JvmField val START = A0.a_2.Z
}
