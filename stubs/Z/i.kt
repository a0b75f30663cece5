// Stands in for Compose's Arrangement constants (obfuscated Z.i): a = Start, c = Top.
package Z

object i {
    @JvmField
    val a: Any = "Start"

    @JvmField
    val c: Any = "Top"
}
