package paymentsheet.factory;

import continuation.BaseContinuation;

import intents.IntentArgs;

import intrinsics.SuspendMarker;

import launch.LaunchOptions;

import results.Outcome;

/**
 * Resumption frame for the static start, which receives owner2 and this frame.
 */
public final class StartContinuation extends BaseContinuation {
    public String clientSecret;
    public PaymentSheetViewModel owner;
    public LaunchOptions options;
    public IntentArgs intent;
    public int label;
    public int label2;
    public Object result;
    public final PaymentSheetViewModel owner2;

    public StartContinuation(PaymentSheetViewModel owner2, BaseContinuation continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        Object object = PaymentSheetViewModel.start(this.owner2, null, null, null, this);
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            // A suspension marker passes straight up; any other value is wrapped in Outcome.
            return object;
        }
        return new Outcome(object);
    }
}
