/*
 * Resumes the static PaymentSheetViewModel.start after a suspension. invokeSuspend saves the
 * delivered result and calls start again, with owner2 first, null for the next three arguments and
 * this continuation last.
 */
package paymentsheet.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import intents.IntentArgs;

import launch.LaunchOptions;

import results.Results;

public final class StartContinuation extends ContinuationImpl {
    public String clientSecret;
    public PaymentSheetViewModel owner;
    public LaunchOptions options;
    public IntentArgs intent;
    public int label;
    public int label2;
    public Object result;
    /**
     * Final and set by the constructor, unlike the mutable owner field; only owner2 is passed to
     * start.
     */
    public final PaymentSheetViewModel owner2;

    public StartContinuation(PaymentSheetViewModel owner2, Continuation continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on each resumption and leaves the other bits, and label2,
        // untouched.
        label |= Integer.MIN_VALUE;
        Object object = PaymentSheetViewModel.start(this.owner2, null, null, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // A suspension marker passes straight up; any other value is boxed as a Result.
            return object;
        }
        return Results.box(object);
    }
}
