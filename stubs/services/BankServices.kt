// Stands in for two bank services that these machines lack; each answers from its input on the
// main thread's next turn, as a reply from the network would come:
// - InstitutionSearch, the institution search: it holds the institutions the start gives (MainActivity's
//   `results` extra) and answers those whose name contains the query, ignoring case.
// - PaymentAccountLinking, linking a bank account for payments: it links the account it is asked to
//   (MainActivity's `account` extra) and answers with it; asked to link none, it refuses.
package services

import model.Institution
import model.InstitutionPayload

class InstitutionSearch(private val institutions: List<Institution>) {
    suspend fun search(query: String) = reply { InstitutionPayload(institutions.filter { it.name.contains(query, ignoreCase = true) }) }
}

class PaymentAccountLinking {
    suspend fun attach(account: String?): String = reply { requireNotNull(account) { "No account was chosen to link." } }
}
