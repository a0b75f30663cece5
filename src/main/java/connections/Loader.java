/*
 * Gives two suspending entry points, run on ResumeStateMachineK and process on
 * ResumeStateMachineL, each reusing or creating its frame before handing the frame's step and
 * stored result to the inherited resume. Since the frame types differ, neither method reuses the
 * other's frame. When no frame is reused, the caller's continuation must be a ContinuationImpl, or
 * the cast throws ClassCastException.
 */
package connections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** Owner of frames K (run) and L (process). */
public final class Loader extends StepOwner {
    public Loader(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    public Object run(Object first, Object second, Continuation continuation) {
        ResumeStateMachineK frame;
        // A frame of this type with the sign bit set is taken up again with the bit cleared:
        // Integer.MIN_VALUE + 1 becomes label 1.
        if (continuation instanceof ResumeStateMachineK && (((ResumeStateMachineK) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineK) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineK(this, (ContinuationImpl) continuation);
        }
        // Read before the next line overwrites it with 1.
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }

    public Object process(Object first, Object second, Continuation continuation) {
        ResumeStateMachineL frame;
        if (continuation instanceof ResumeStateMachineL && (((ResumeStateMachineL) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateMachineL) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateMachineL(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        frame.label = 1;
        return resume(label, frame.result, null, frame);
    }
}
