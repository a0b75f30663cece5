/*
 * Runs execute(key) through StepOwner's two states, saving owner and key in a SuspendWrapper frame
 * so they survive a suspension.
 */
package service;

import app.ui2.SuspendWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import results.StepOwner;

/** A keyed suspending call: execute(key) awaits the step for the key. */
public final class SuspendFunction extends StepOwner {
    public SuspendFunction(Function2<Object, Continuation, Object> step) {
        super(step);
    }

    /** suspend execute(key). Frame: SuspendWrapper. */
    public Object execute(String key, Continuation continuation) {
        SuspendWrapper frame;
        if (continuation instanceof SuspendWrapper && (((SuspendWrapper) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendWrapper) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A caller continuation that is not a ContinuationImpl fails this cast with
            // ClassCastException.
            frame = new SuspendWrapper(this, (ContinuationImpl) continuation);
        }
        int label = frame.label;
        // Only the first entry stores owner and key; on re-entry the key passed in is ignored and
        // the saved one goes to resume, which reads it only at label 0.
        if (label == 0) {
            frame.spilledOwner = this;
            frame.spilledKey = key;
        }
        frame.label = 1;
        return frame.spilledOwner.resume(label, frame.result, frame.spilledKey, frame);
    }
}
