/*
 * Runs one suspending call on a ResumeStateMachine frame, reusing or creating the frame before
 * passing its step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachine: awaits its step and returns the step's value. */
public final class ResumeOwnerD extends StepOwner {
    public ResumeOwnerD(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object arg, Continuation continuation) {
        ResumeStateMachine frame;
        if (continuation instanceof ResumeStateMachine && (((ResumeStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A new frame wraps the caller's continuation, which must be a ContinuationImpl, or
            // the cast throws ClassCastException.
            frame = new ResumeStateMachine(this, (ContinuationImpl) continuation);
        }
        // Captured before label is overwritten with 1.
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
