// Stands in for Compose UI's Key equality (Key.equals-impl0) on packed keys.
package hardware

object KeyIds {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}
