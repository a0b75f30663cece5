/*
 * Continuation for ResumeOwnerZ.run: on resumption it saves the value, sets the sign bit of label
 * and calls run with itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineY extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The object whose run is called again; it is fixed at construction.
     */
    public final ResumeOwnerZ owner;

    public ResumeStateMachineY(ResumeOwnerZ owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Returns run's result unchanged, including a suspension marker.
        return owner.run(this);
    }
}
