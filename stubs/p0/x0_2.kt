// Stands in for Compose's SkippableUpdater under its obfuscated name.
package p0

typealias x0_2 = androidx.compose.runtime.SkippableUpdater<Any?>
