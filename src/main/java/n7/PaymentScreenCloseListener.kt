/*
 * Every call to b() runs the stored callback again; nothing stops repeats.
 */
package n7

/** Is told (b()) when a payment screen closes: runs [onClose]. */
class PaymentScreenCloseListener(private val onClose: () -> Unit) {
    fun b() = onClose()
}
