/*
 * resume and the static start await the given Deferred through StepOwner's two states, each with
 * its own frame type, and complete with the Deferred's value.
 */
package paymentsheet.factory;

import intents.IntentArgs;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import launch.LaunchOptions;

import results.StepOwner;

/**
 * resume and start each await the step the view model was given and return its value as a Result;
 * their other arguments are not read.
 */
public final class PaymentSheetViewModel extends StepOwner {
    public PaymentSheetViewModel(Deferred<?> step) {
        super((argument, frame) -> step.await(frame));
    }

    /**
     * Overloads StepOwner's four-argument resume; the call inside matches the inherited one by its
     * argument count.
     */
    public Object resume(Object a, Continuation<?> continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }

    /**
     * Static, so the view model is passed in: it becomes the new frame's owner and runs the
     * states.
     */
    public static Object start(PaymentSheetViewModel viewModel, String clientSecret, LaunchOptions options, IntentArgs intent, Continuation<?> continuation) {
        StartContinuation frame;
        // A StartContinuation with the sign bit set re-enters; otherwise a new frame wraps the
        // caller's continuation.
        if (continuation instanceof StartContinuation && (((StartContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StartContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StartContinuation(viewModel, continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return viewModel.resume(label, frame.result, null, frame);
    }
}
