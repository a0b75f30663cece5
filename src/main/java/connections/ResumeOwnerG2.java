/*
 * Drives one suspending call on a ResumeStateMachineF1 frame, reusing a marked frame or making a
 * new one, then hands its step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineF1: awaits its step and returns the step's value. */
public final class ResumeOwnerG2 extends StepOwner {
    public ResumeOwnerG2(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object arg, Continuation continuation) {
        ResumeStateMachineF1 frame;
        if (continuation instanceof ResumeStateMachineF1 && (((ResumeStateMachineF1) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineF1) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // The cast requires the caller's continuation to be a ContinuationImpl.
            frame = new ResumeStateMachineF1(this, (ContinuationImpl) continuation);
        }
        // Read before label is overwritten with 1.
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
