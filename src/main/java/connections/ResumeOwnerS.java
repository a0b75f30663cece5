/*
 * Runs one suspending call on a ResumeStateMachineR frame, reusing a marked frame of that type or
 * building a new one, and passes its step and stored result to the inherited resume.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frame ResumeStateMachineR: awaits its step and returns the step's value. */
public final class ResumeOwnerS extends StepOwner {
    public ResumeOwnerS(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object arg, Continuation continuation) {
        ResumeStateMachineR frame;
        if (continuation instanceof ResumeStateMachineR && (((ResumeStateMachineR) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineR) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineR(this, (ContinuationImpl) continuation);
        }
        // Read first, because the next line sets label to 1.
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
