/*
 * Enters or re-enters one suspending call through a ResumeStateMachineB frame, then hands that
 * frame's step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineB: awaits its step and returns the step's value. */
public final class ResumeOwnerC extends StepOwner {
    public ResumeOwnerC(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object arg, Continuation continuation) {
        ResumeStateMachineB frame;
        // Only a frame of this exact type with the sign bit set is taken up again, with the bit
        // cleared: Integer.MIN_VALUE + 1 becomes label 1.
        if (continuation instanceof ResumeStateMachineB && (((ResumeStateMachineB) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineB) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineB(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
