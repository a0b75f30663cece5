/*
 * Drives one eight-argument suspending call on a ResumeStateMachineF frame and passes the frame's
 * step and its resultV field to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineF: awaits its step and returns the step's value. */
public final class ResumeOwnerG extends StepOwner {
    public ResumeOwnerG(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Continuation continuation) {
        ResumeStateMachineF frame;
        if (continuation instanceof ResumeStateMachineF && (((ResumeStateMachineF) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineF) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineF(this, (ContinuationImpl) continuation);
        }
        // The step is read before the next line sets label to 1, so resume still gets the step the
        // frame was at.
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.resultV, null, frame);
    }
}
