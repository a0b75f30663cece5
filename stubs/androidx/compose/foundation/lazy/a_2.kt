// Stands in for Compose's LazyItemScope (obfuscated androidx.compose.foundation.lazy.a_2): the scope
// of one item of a lazy list.
package androidx.compose.foundation.lazy

interface a_2 {
    companion object {
        /** Modifier.animateItemPlacement(): placement is not animated here. */
        @JvmStatic
        fun a(scope: a_2, modifier: A0.m_2): A0.m_2 = modifier
    }
}
