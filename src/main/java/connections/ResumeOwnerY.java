/*
 * Takes a flag, an argument and a continuation, drives one suspending call on a
 * ResumeStateMachineV frame, and hands its step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineV: awaits its step and returns the step's value. */
public final class ResumeOwnerY extends StepOwner {
    public ResumeOwnerY(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(boolean flag, Object arg, Continuation continuation) {
        ResumeStateMachineV frame;
        if (continuation instanceof ResumeStateMachineV && (((ResumeStateMachineV) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineV) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // When no frame is reused, the caller's continuation must be a ContinuationImpl, or
            // the cast throws ClassCastException.
            frame = new ResumeStateMachineV(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
