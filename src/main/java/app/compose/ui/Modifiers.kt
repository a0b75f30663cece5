/*
 * Exposes A0.m_2 as a static field named EMPTY that Java can see.
 */
package app.compose.ui

/** The empty Modifier. */
object Modifiers {
    @JvmField
    val EMPTY: A0.m_2 = A0.m_2
}
