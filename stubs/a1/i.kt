// Stands in for Compose UI's SemanticsActions keys (obfuscated a1.i): q is RequestFocus.
package a1

object i {
    @JvmField
    val q: Any = "RequestFocus"
}
