package paymentsheet.factory;

import continuation.BaseContinuation;

import intrinsics.SuspendMarker;

import results.Outcome;

/**
 * Resumption frame for owner.save, which receives this frame as its first argument.
 */
public final class SaveContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PaymentRepository owner;

    public SaveContinuation(PaymentRepository owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        Object object = this.owner.save(this, null, null, null);
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Outcome(object);
    }
}
