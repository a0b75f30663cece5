// Stands in for Compose's BoxScope (obfuscated androidx.compose.foundation.layout.c_2): the scope a
// box's content runs in.
package androidx.compose.foundation.layout

interface c_2
