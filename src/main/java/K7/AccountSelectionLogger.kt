/*
 * A coroutine body that, when run, passes one message naming the old and new selections to
 * model.j.a.
 */
package K7

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a click on an account: the view model logs the selection change. */
class AccountSelectionLogger(
    private val updated: Set<*>,
    private val previous: Set<*>,
    private val model: AccountPickerViewModel,
    private val accounts: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both sets appear through their toString, for example "from [x] to [x, y]". null is
        // passed as the second argument.
        model.j.a("account selection changed from $previous to $updated", null)
    }
}
