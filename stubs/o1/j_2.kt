// Stands in for Compose UI's LayoutDirection (obfuscated o1.j_2).
package o1

enum class j_2 { Ltr, Rtl }
