package paymentsheet.factory;

import continuation.BaseContinuation;

import intrinsics.SuspendMarker;

import results.Outcome;

/**
 * Resumption frame for owner.resume: it stores the delivered result, then calls resume again with
 * itself.
 */
public final class ResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PaymentSheetViewModel owner;

    public ResumeContinuation(PaymentSheetViewModel owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        Object object = this.owner.resume(null, this);
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Outcome(object);
    }
}
