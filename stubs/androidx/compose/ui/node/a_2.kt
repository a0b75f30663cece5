// Compose's LayoutNode under its obfuscated name.
package androidx.compose.ui.node

typealias a_2 = LayoutNode
