// Stands in for Compose's SemanticsPropertyReceiver (obfuscated a1.j_2): what a semantics block
// sets properties on (h = set(key, value)).
package a1

fun interface j_2 {
    fun h(key: Any, value: Any?)
}
