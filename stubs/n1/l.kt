// Stands in for Compose UI's TextAlign (obfuscated n1.l): 3 is Center.
package n1

data class l(val value: Int)
