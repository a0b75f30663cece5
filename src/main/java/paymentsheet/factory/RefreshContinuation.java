package paymentsheet.factory;

import continuation.BaseContinuation;

import intrinsics.SuspendMarker;

import results.Outcome;

/**
 * Resumption frame for owner.refresh: it stores the delivered result and re-enters refresh with
 * itself.
 */
public final class RefreshContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PaymentLoader owner;

    public RefreshContinuation(PaymentLoader owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        Object object = this.owner.refresh(null, null, null, this);
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Outcome(object);
    }
}
