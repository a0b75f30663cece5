// Stands in for Compose UI's ColorProducer (obfuscated j0.e2_2): gives a text's color when drawn.
package j0

fun interface e2_2 {
    fun a(): Long
}
