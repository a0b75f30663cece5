// Stands in for Compose's BoxScope and BoxWithConstraintsScope (obfuscated
// androidx.compose.foundation.layout.c_2): the scope a box's content runs in, with the constraints
// it was measured under (when there are any); a aligns a child (the host stacks children, so the
// modifier stays as it is).
package androidx.compose.foundation.layout

open class c_2(val scope: Any? = null, val constraints: Long = 0L) {
    fun a(modifier: A0.m_2, alignment: Any): A0.m_2 = modifier

    /** maxWidth of the constraints. */
    fun b(): Int = o1.a_2.maxWidth(constraints)
}
