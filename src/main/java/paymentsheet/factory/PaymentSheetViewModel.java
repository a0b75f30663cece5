package paymentsheet.factory;

import intents.IntentArgs;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import launch.LaunchOptions;

/**
 * resume and start each await the step the view model was given and return its value as a Result;
 * their other arguments are not read.
 */
public final class PaymentSheetViewModel {
    public final Deferred<?> step;

    public PaymentSheetViewModel(Deferred<?> step) {
        this.step = step;
    }

    public Object resume(Object a, Continuation<?> continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return step.await(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    public static Object start(PaymentSheetViewModel viewModel, String clientSecret, LaunchOptions options, IntentArgs intent, Continuation<?> continuation) {
        StartContinuation frame;
        if (continuation instanceof StartContinuation && (((StartContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StartContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StartContinuation(viewModel, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return viewModel.step.await(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
