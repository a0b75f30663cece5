/*
 * Drives a suspending call that takes only a continuation on a ResumeStateMachineY frame, passing
 * the frame's step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineY: awaits its step and returns the step's value. */
public final class ResumeOwnerZ extends StepOwner {
    public ResumeOwnerZ(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Continuation continuation) {
        ResumeStateMachineY frame;
        // A frame is reused only when it is a Y frame with the sign bit set; clearing the bit
        // turns Integer.MIN_VALUE + 1 into 1.
        if (continuation instanceof ResumeStateMachineY && (((ResumeStateMachineY) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineY) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineY(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
