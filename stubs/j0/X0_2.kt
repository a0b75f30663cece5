// Stands in for Compose material's ModalBottomSheetValue.
package j0

enum class X0_2 {
    Hidden, Expanded;

    companion object {
        @JvmField
        val b = Hidden
    }
}
