// Stands in for Compose UI's semantics Role (obfuscated a1.g_2).
package a1

data class g_2(val value: Int)
