/*
 * A coroutine body that, when run, hands the stored challenge result to the 3DS2 transaction
 * activity's finishWithResult.
 */
package O8

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On a challenge result: the activity finishes with it. */
class FinishOnChallengeResult(
    private val activity: Stripe3ds2TransactionActivity,
    private val result: v9.ChallengeResult,
    private val focus: D0.g_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.finishWithResult(result)
}
