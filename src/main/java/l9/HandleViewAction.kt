/*
 * Each run appends args to the model's handled list and ignores the scope, so running it twice
 * records the same args twice.
 */
package l9

import kotlinx.coroutines.CoroutineScope

/** The view model's handling of [args], launched in its scope; records the args it was given. */
class HandleViewAction(private val model: PaymentFormViewModel, private val args: z8.SignUpViewAction, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.handled.add(args)
    }
}
