// Stands in for Compose's Alignment under its obfuscated name.
package A0

typealias d_2 = androidx.compose.ui.Alignment
