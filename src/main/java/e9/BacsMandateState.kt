package e9

/**
 * What the Bacs mandate confirmation screen shows: the email (a), name on account (b), sort code (c)
 * and account number (d), and three resolvable texts: the name payments show under on statements
 * (e), a notice in HTML (f) and the name of the guarantee that protects the payments (g).
 */
data class BacsMandateState(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val g: Any,
)
