// Stands in for Compose's BoxScope (obfuscated androidx.compose.foundation.layout.c_2): the scope a
// box's content runs in; a aligns a child (the host stacks children, so the modifier stays as it is).
package androidx.compose.foundation.layout

interface c_2 {
    fun a(modifier: A0.m_2, alignment: Any): A0.m_2 = modifier
}
