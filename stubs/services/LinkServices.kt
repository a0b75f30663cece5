// Stands in for two account services that these machines lack; each answers from its input on the
// main thread's next turn, as a reply from the network would come:
// - AccountLookup, the account lookup: it holds no accounts, so an address comes back without one;
//   an address at a domain reserved for tests and examples (.test, .example, .invalid, .localhost),
//   which no mail reaches, is refused.
// - CodeVerification, the e-mail code check: it sends no mail, so it can't tell one code from
//   another; it confirms a code of six digits, refuses any other, and takes a resend request.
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

class CodeVerification {
    suspend fun confirm(email: String, code: String) = reply { require(code.length == 6 && code.all(Char::isDigit)) { "Enter the 6 digits sent to $email." } }

    suspend fun resend(email: String) = reply {}
}

private suspend fun <T> reply(answer: () -> T): T =
    suspendCancellableCoroutine { continuation -> Handler(Looper.getMainLooper()).post { continuation.resumeWith(runCatching(answer)) } }
