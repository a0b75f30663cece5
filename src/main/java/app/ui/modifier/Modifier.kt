/*
 * Aliases that let slot lambdas name the modifier type and a start alignment.
 */
package app.ui.modifier

/** The Modifier and alignments under the names the slot lambdas use. */
typealias Modifier = A0.m_2

object Alignments {
    @JvmField
    val START = A0.a_2.Z
}
