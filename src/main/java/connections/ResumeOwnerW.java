/*
 * Takes only a continuation, drives one suspending call on a ResumeStateMachineV2 frame, and hands
 * that frame's step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineV2: awaits its step and returns the step's value. */
public final class ResumeOwnerW extends StepOwner {
    public ResumeOwnerW(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Continuation continuation) {
        ResumeStateMachineV2 frame;
        // A V2 frame with the sign bit set is reused with the bit cleared, so Integer.MIN_VALUE +
        // 2 becomes label 2.
        if (continuation instanceof ResumeStateMachineV2 && (((ResumeStateMachineV2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineV2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineV2(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
