/*
 * A suspend function object whose only work is setting the view model's completed flag to true;
 * running it again changes nothing further.
 */
package success

import com.stripe.android.financialconnections.features.success.SuccessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Completes the flow. */
class SuccessViewModelTask(private val viewModel: SuccessViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.completed = true
    }
}
