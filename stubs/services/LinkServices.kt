// Stands in for account services that these machines lack; each answers from its input on the
// main thread's next turn, as a reply from the network would come:
// - AccountLookup, the account lookup: it holds no accounts, so an address comes back without one;
//   an address at a domain reserved for tests and examples (.test, .example, .invalid, .localhost),
//   which no mail reaches, is refused.
// - CodeVerification, the e-mail code check: it keeps, per e-mail, the code that the mail carried
//   (MainActivity's `code` extra for its `email`); it confirms that code, refuses any other, and
//   a resend sends that code again (refused for an e-mail that no code went to).
// - Networking, the switch that turns networking off for the saved account: it needs that account's
//   e-mail and answers once it is off.
package services

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

class AccountLookup {
    suspend fun find(email: String): Any? = reply {
        require(email.substringAfterLast('.') !in setOf("test", "example", "invalid", "localhost")) { "No mail reaches $email" }
        null
    }
}

class CodeVerification(private val codes: Map<String, String>) {
    suspend fun confirm(email: String, code: String) = reply { require(codes[email] == code) { "That code is not the one sent to $email." } }

    suspend fun resend(email: String) = reply { checkNotNull(codes[email]) { "No code was sent to $email." }; Unit }
}

class Networking {
    suspend fun disable(email: String?) = reply { checkNotNull(email) { "No saved account to turn networking off for." }; Unit }
}

/** The services' answer: [answer]'s value or failure, on the main thread's next turn. */
internal suspend fun <T> reply(answer: () -> T): T =
    suspendCancellableCoroutine { continuation -> Handler(Looper.getMainLooper()).post { continuation.resumeWith(runCatching(answer)) } }
