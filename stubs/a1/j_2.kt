// Stands in for Compose UI's SemanticsPropertyReceiver: h(key, value) sets a semantics property.
package a1

fun interface j_2 {
    fun h(key: Any, value: Any?)
}
