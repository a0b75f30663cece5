package paymentsheet.factory;

import continuation.BaseContinuation;

import intrinsics.SuspendMarker;

import results.Outcome;

/**
 * Resumption frame for owner.fetch, which receives this frame as its first argument.
 */
public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PaymentLoader owner;

    public FetchContinuation(PaymentLoader owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        Object object = this.owner.fetch(this, null, null, null);
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Outcome(object);
    }
}
