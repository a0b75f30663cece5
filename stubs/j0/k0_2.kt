// Stands in for Compose material's DrawerValue.
package j0

enum class k0_2 {
    Closed;

    companion object {
        @JvmField
        val b = Closed
    }
}
