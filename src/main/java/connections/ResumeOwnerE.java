/*
 * Takes two arguments and a continuation, drives one suspending call on a ResumeStateMachineD
 * frame, and passes the frame's step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineD: awaits its step and returns the step's value. */
public final class ResumeOwnerE extends StepOwner {
    public ResumeOwnerE(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object first, Object second, Continuation continuation) {
        ResumeStateMachineD frame;
        // A set sign bit marks a frame to take up again; clearing it turns Integer.MIN_VALUE + 2
        // into 2.
        if (continuation instanceof ResumeStateMachineD && (((ResumeStateMachineD) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineD) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineD(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
