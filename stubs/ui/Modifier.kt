// Compose's Modifier, its empty instance and alignments under the names ComposeLambda uses.
package ui

typealias Modifier = A0.m_2

object EmptyModifier {
    @JvmField
    val INSTANCE: A0.m_2 = A0.m_2
}

object Alignments {
    @JvmField
    val center = A0.a_2.e

    @JvmField
    val centerVertically = A0.a_2.X

    @JvmField val TOP = A0.a_2.W
    @JvmField val START = A0.a_2.Z
}
