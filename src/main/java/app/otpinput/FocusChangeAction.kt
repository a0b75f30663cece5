/*
 * Focus callback that writes index into the shared selected state when focusState.a() is true,
 * else -1 if clearOnUnfocus is set.
 */
package app.otpinput

class FocusChangeAction(
    val index: Int,
    val clearOnUnfocus: Boolean,
    val selected: p0.Z_2<Int>
) : (D0.u_2) -> Unit {
    override fun invoke(focusState: D0.u_2) {
        if (focusState.a()) {
            selected.value = index
        } else if (!focusState.a() && clearOnUnfocus) {
            selected.value = -1
        }
    }
}
