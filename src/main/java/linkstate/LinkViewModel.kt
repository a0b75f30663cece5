/*
 * Keeps the account status inside a State data class, in a flow seeded from the constructor;
 * setting an equal state emits nothing.
 */
package linkstate

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the customer has a Link account and is signed in to it. */
enum class LinkAccountStatus { Verified, NeedsVerification, SignedOut }

/** Keeps the Link account's status. */
class LinkViewModel(accountStatus: LinkAccountStatus) {
    data class State(val accountStatus: LinkAccountStatus)

    val state = MutableStateFlow(State(accountStatus))
}
