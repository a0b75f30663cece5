// Stands in for Compose UI's InputMode (obfuscated M0.a_2): a is 1 for touch, 2 for keyboard.
package M0

data class a_2(@JvmField val a: Int)
