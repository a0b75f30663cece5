// Stands in for Compose's FocusManager and FocusRequester under the names MiscHelpers uses.
package focus

typealias FocusManagerHandle = D0.k_2

typealias FocusRequesterHandle = D0.q_2
