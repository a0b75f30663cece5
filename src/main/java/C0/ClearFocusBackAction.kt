/*
 * One back action whose kind decides which argument is the D0.k_2 and which is the follow-up
 * action.
 */
package C0

/** Back actions: kind 12 clears focus and then goes back (K7.BackNavigable); kind 18 clears focus and then cancels (A9.MergedClickLambda). */
class ClearFocusBackAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        // Both branches call b(false, true) on the D0.k_2 first. Any kind other than 12 swaps the
        // argument roles.
        if (kind == 12) {
            (second as D0.k_2).b(false, true)
            (first as K7.BackNavigable).onBack()
        } else {
            (first as D0.k_2).b(false, true)
            (second as A9.MergedClickLambda).onCancel()
        }
    }
}
