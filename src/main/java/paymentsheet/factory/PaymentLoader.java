package paymentsheet.factory;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

/**
 * fetch, load and refresh each await the step the loader was given and return its value as a
 * Result; their other arguments are not read.
 */
public final class PaymentLoader {
    public final Deferred<?> step;

    public PaymentLoader(Deferred<?> step) {
        this.step = step;
    }

    public Object fetch(Continuation<?> continuation, Object a, Object b, Object c) {
        FetchContinuation frame;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return step.await(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    public Object load(Object a, Object b, Object c, Continuation<?> continuation) {
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return step.await(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    public Object refresh(Object a, Object b, Object c, Continuation<?> continuation) {
        RefreshContinuation frame;
        if (continuation instanceof RefreshContinuation && (((RefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(this, continuation);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return step.await(frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
