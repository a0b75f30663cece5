/*
 * Gives fetch, load and refresh the same body: each finds or makes its own frame type, which
 * carries label and result, and hands the frame to StepOwner's resume with a null argument. With
 * the step awaiting the given Deferred, each completes with the Deferred's value once it is ready.
 */
package paymentsheet.factory;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import results.StepOwner;

/**
 * fetch, load and refresh each await the step the loader was given and return its value as a
 * Result; their other arguments are not read.
 */
public final class PaymentLoader extends StepOwner {
    public PaymentLoader(Deferred<?> step) {
        // The step awaits with the method's frame as continuation, so when the await suspends,
        // completion re-enters the method through that frame.
        super((argument, frame) -> step.await(frame));
    }

    public Object fetch(Continuation<?> continuation, Object a, Object b, Object c) {
        FetchContinuation frame;
        // Only a frame of this method's own type with the sign bit set counts as a re-entry;
        // clearing the bit recovers its stored label, while any other continuation is a new caller
        // to wrap.
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, continuation);
        }
        int label = frame.label;
        // Set before resume, so a suspension during label 0 re-enters at label 1, where the
        // awaited value is returned.
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }

    public Object load(Object a, Object b, Object c, Continuation<?> continuation) {
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }

    public Object refresh(Object a, Object b, Object c, Continuation<?> continuation) {
        RefreshContinuation frame;
        if (continuation instanceof RefreshContinuation && (((RefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(this, continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
