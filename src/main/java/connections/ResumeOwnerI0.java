/*
 * Runs one two-argument suspending call on a ResumeStateMachineH0 frame and hands the frame's step
 * and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineH0: awaits its step and returns the step's value. */
public final class ResumeOwnerI0 extends StepOwner {
    public ResumeOwnerI0(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object first, Object second, Continuation continuation) {
        ResumeStateMachineH0 frame;
        // A frame is reused only when it is an H0 frame whose sign bit is set; Integer.MIN_VALUE +
        // 3 then becomes label 3.
        if (continuation instanceof ResumeStateMachineH0 && (((ResumeStateMachineH0) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineH0) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineH0(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
