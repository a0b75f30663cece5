// Stands in for Compose's LazyItemScope (obfuscated androidx.compose.foundation.lazy.a_2): the scope
// of one item of a lazy list.
package androidx.compose.foundation.lazy

interface a_2
