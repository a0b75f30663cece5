/*
 * Resumes PaymentLoader.fetch after a suspension. invokeSuspend saves the delivered result and
 * calls fetch again, passing this continuation first and null for the other three arguments.
 */
package paymentsheet.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.Results;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentLoader owner;

    public FetchContinuation(PaymentLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on each resumption and leaves the other bits as they were.
        label |= Integer.MIN_VALUE;
        Object object = this.owner.fetch(this, null, null, null);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Results.box(object);
    }
}
