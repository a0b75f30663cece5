// Stands in for Compose material's DrawerValue (obfuscated j0.m0_2, also named j0.k0_2).
package j0

enum class m0_2 {
    Closed, Open;

    companion object {
        @JvmField
        val b = Closed
    }
}
