package bankaccountresult

/** The bank-account collection result as an Intent extra. */
data class BankAccountResultExtra(val result: Any?) : java.io.Serializable
