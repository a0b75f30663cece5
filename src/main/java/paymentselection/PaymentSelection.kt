package paymentselection

/** The payment method chosen on the sheet. */
open class PaymentSelection

/** Which wallet a saved payment method came from. */
enum class WalletType { Link }

/** A saved payment method, chosen through [walletType]. */
data class SavedSelection(val paymentMethod: Any?, val walletType: WalletType) : PaymentSelection()

/** What the primary button shows. */
data class ButtonUiState(val label: String, val enabled: Boolean)
