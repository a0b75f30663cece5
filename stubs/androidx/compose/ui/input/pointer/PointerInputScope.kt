// Stands in for Compose UI's PointerInputScope under its real name (obfuscated P0.K).
package androidx.compose.ui.input.pointer

typealias PointerInputScope = P0.K
