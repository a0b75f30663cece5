package paymentsheet.factory;

import continuation.BaseContinuation;

import intrinsics.SuspendMarker;

import results.Outcome;

/**
 * Resumption frame for owner.poll: it stores the delivered result and re-enters poll with itself.
 */
public final class PollContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PaymentRepository owner;

    public PollContinuation(PaymentRepository owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        Object object = this.owner.poll(null, null, null, this);
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Outcome(object);
    }
}
