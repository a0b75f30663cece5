package bankaccountui

/** What the bank-account collection screen is told to do. */
sealed class BankAccountEffect

/** Open the bank-connection flow for this session. */
data class OpenConnectionsFlow(val dordeVikSessionClientSecret: String, val publishableKey: String, val accountId: String?) : BankAccountEffect()

/** Close the screen with [result]. */
data class FinishWithResult(val result: Any?) : BankAccountEffect()
