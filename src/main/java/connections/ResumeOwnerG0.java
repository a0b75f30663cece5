/*
 * Offers three suspending entry points, process, run and finish, each on its own frame type:
 * ResumeStateMachineD0, E0 and F0. Each reuses a frame of its own type whose sign bit is set,
 * clearing the bit, or else wraps the caller's continuation in a new frame. All three then hand
 * the step and stored result to the inherited resumeCatching rather than resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frames D0, E0, F0; its methods return a kotlin.Result (raw form), failures included. */
public final class ResumeOwnerG0 extends StepOwner {
    public ResumeOwnerG0(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object process(Object first, Object second, Continuation continuation) {
        ResumeStateMachineD0 frame;
        // Integer.MIN_VALUE + 1 becomes label 1 here; a frame of another type, such as an E0
        // frame, is wrapped rather than reused.
        if (continuation instanceof ResumeStateMachineD0 && (((ResumeStateMachineD0) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineD0) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineD0(this, (ContinuationImpl) continuation);
        }
        // Captured before the next line overwrites label with 1.
        int label = frame.label;
        frame.label = 1;
        return resumeCatching(label, frame.result, null, frame);
    }

    public Object run(Object first, Object second, Continuation continuation) {
        ResumeStateMachineE0 frame;
        if (continuation instanceof ResumeStateMachineE0 && (((ResumeStateMachineE0) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineE0) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineE0(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resumeCatching(label, frame.result, null, frame);
    }

    /**
     * Same pattern as process and run, but it reuses only ResumeStateMachineF0 frames.
     */
    public Object finish(Object first, Object second, Continuation continuation) {
        ResumeStateMachineF0 frame;
        if (continuation instanceof ResumeStateMachineF0 && (((ResumeStateMachineF0) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineF0) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineF0(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resumeCatching(label, frame.result, null, frame);
    }
}
