// Stands in for Compose UI's ToggleableState (obfuscated b1.a_2).
package b1

enum class a_2 { On, Off, Indeterminate }
