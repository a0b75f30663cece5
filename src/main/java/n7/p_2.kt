package n7

/** Is told (b()) when a payment screen closes: runs [onClose]. */
class p_2(private val onClose: () -> Unit) {
    fun b() = onClose()
}
