// Stands in for Compose runtime's recompose-scope owner (obfuscated p0.B_2): x(value) records a
// read value.
package p0

interface B_2 {
    fun x(value: Any)
}
