// Stands in for Compose UI's VisualTransformation companion (obfuscated i1.H_2): b is None.
package i1

object H_2 {
    @JvmField
    val b: J_2 = object : J_2 {}
}
