// Stands in for Compose UI's Android system pointer icon (obfuscated P0.t): its type; a is the
// default arrow.
package P0

data class t(val type: Int) : k_2 {
    companion object {
        @JvmField
        val a = t(android.view.PointerIcon.TYPE_DEFAULT)
    }
}
