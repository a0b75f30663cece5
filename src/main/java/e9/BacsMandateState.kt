package e9

/**
 * What the Bacs mandate confirmation screen shows: the email, name on account, sort code and account
 * number, and three resolvable texts: the name payments show under on statements, a notice in HTML
 * and the name of the guarantee that protects the payments.
 */
data class BacsMandateState(
    @JvmField val email: String,
    @JvmField val nameOnAccount: String,
    @JvmField val sortCode: String,
    @JvmField val accountNumber: String,
    @JvmField val statementName: Any,
    @JvmField val noticeHtml: Any,
    @JvmField val guaranteeName: Any,
)
