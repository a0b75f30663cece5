/*
 * Enters or resumes one suspending call through a ResumeStateMachineJ0 frame and gives the
 * inherited resume the frame's step and stored result.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineJ0: awaits its step and returns the step's value. */
public final class ResumeOwnerK0 extends StepOwner {
    public ResumeOwnerK0(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object arg, Continuation continuation) {
        ResumeStateMachineJ0 frame;
        // Any other continuation, including a J0 frame without the sign bit, is wrapped in a new
        // frame instead of reused.
        if (continuation instanceof ResumeStateMachineJ0 && (((ResumeStateMachineJ0) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineJ0) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineJ0(this, (ContinuationImpl) continuation);
        }
        // Captured before it becomes 1.
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
