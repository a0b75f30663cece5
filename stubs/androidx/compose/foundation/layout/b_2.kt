// Stands in for Compose's BoxScopeInstance (obfuscated androidx.compose.foundation.layout.b_2.a).
package androidx.compose.foundation.layout

object b_2 {
    @JvmField
    val a: c_2 = c_2()
}
