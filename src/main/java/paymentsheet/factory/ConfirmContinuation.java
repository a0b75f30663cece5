/*
 * Resumes PaymentRepository.confirm after a suspension. invokeSuspend saves the delivered result
 * and calls confirm again, passing null for the first three arguments and this continuation last.
 */
package paymentsheet.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.Results;

public final class ConfirmContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository owner;

    public ConfirmContinuation(PaymentRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on each resumption and leaves the other bits as they were.
        label |= Integer.MIN_VALUE;
        Object object = this.owner.confirm(null, null, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Results.box(object);
    }
}
