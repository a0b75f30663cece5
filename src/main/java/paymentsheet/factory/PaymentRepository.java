/*
 * Runs confirm, poll and save through StepOwner's two states with a step that calls the thunk
 * inside withContext on the work context. A call first switches context; if that suspends,
 * COROUTINE_SUSPENDED goes back and the frame later re-enters at label 1 with the thunk's value,
 * which is then returned. Context, repository and network client are stored as fields; the step
 * works from the constructor's thunk and workContext.
 */
package paymentsheet.factory;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import networking.NetworkClient;

import results.StepOwner;

import sheet.SheetRepository;

/**
 * confirm, poll and save each run the thunk on the work context and return its value as a Result;
 * their other arguments are not read.
 */
public final class PaymentRepository extends StepOwner {
    public final Context context;
    public final Function0<?> thunk;
    public final SheetRepository repository;
    public final NetworkClient networkClient;
    public final CoroutineContext workContext;

    public PaymentRepository(Context context, Function0<?> thunk, SheetRepository repository, NetworkClient networkClient, CoroutineContext workContext) {
        // The block captures the constructor's parameters rather than the fields, and the thunk
        // runs as a plain call within it, so the thunk itself cannot suspend.
        super((argument, frame) -> BuildersKt.withContext(workContext, (scope, continuation) -> thunk.invoke(), frame));
        this.context = context;
        this.thunk = thunk;
        this.repository = repository;
        this.networkClient = networkClient;
        this.workContext = workContext;
    }

    public Object confirm(Object a, Object b, Object c, Continuation<?> continuation) {
        ConfirmContinuation frame;
        // A frame of this method's own type with the sign bit set is a re-entry; clearing the bit
        // recovers the label stored before it suspended.
        if (continuation instanceof ConfirmContinuation && (((ConfirmContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfirmContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfirmContinuation(this, continuation);
        }
        int label = frame.label;
        // Marks the frame so its next entry runs label 1; the label read just above still picks
        // this run's state.
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }

    public Object poll(Object a, Object b, Object c, Continuation<?> continuation) {
        PollContinuation frame;
        if (continuation instanceof PollContinuation && (((PollContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PollContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PollContinuation(this, continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }

    /**
     * Takes the continuation first, unlike confirm and poll; the frame handling is the same.
     */
    public Object save(Continuation<?> continuation, Object a, Object b, Object c) {
        SaveContinuation frame;
        if (continuation instanceof SaveContinuation && (((SaveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SaveContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SaveContinuation(this, continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
