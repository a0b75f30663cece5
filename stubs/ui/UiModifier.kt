// Stands in for Compose's Modifier and its empty root under the names MiscHelpers uses (its
// Alignment constants are in Modifier.kt's Alignments).
package ui

typealias UiModifier = A0.m_2

object UiModifierRoot {
    @JvmField
    val EMPTY: UiModifier = A0.j_2.b
}
