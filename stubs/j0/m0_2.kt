// Stands in for Compose material's DrawerValue (obfuscated j0.m0_2).
package j0

enum class m0_2 { Closed, Open }
