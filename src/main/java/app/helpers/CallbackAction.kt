package app.helpers

import app.models.ActionState

class CallbackAction(val onValue: (Any?) -> Unit, val state: ActionState, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 both pass state.second. Any other kind passes MiscHelpers.T(state).
        when (kind) {
            0 -> onValue(state.second)
            1 -> onValue(state.second)
            else -> onValue(com.bumptech.glide.MiscHelpers.T(state))
        }
    }
}
