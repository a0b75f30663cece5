/*
 * Drives one single-argument suspending call on a ResumeStateMachineP frame, then hands that
 * frame's step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineP: awaits its step and returns the step's value. */
public final class ResumeOwnerQ extends StepOwner {
    public ResumeOwnerQ(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object arg, Continuation continuation) {
        ResumeStateMachineP frame;
        // Subtracting Integer.MIN_VALUE clears the sign bit, so a reused frame at
        // Integer.MIN_VALUE + 1 goes on with label 1.
        if (continuation instanceof ResumeStateMachineP && (((ResumeStateMachineP) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineP) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // Needs a ContinuationImpl, or the cast throws ClassCastException.
            frame = new ResumeStateMachineP(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
