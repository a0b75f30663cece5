/*
 * Continuation for ResumeOwnerG2.run: it stores the resume value, marks label as resumed, and
 * calls run again with null and itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineF1 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerG2 owner;
    /**
     * Not assigned in this class; it remains on the continuation object across calls.
     */
    public ResumeOwnerG2 stateA;

    public ResumeStateMachineF1(ResumeOwnerG2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object thisType = null;
        // Returns run's result as is, suspension marker included.
        return owner.run(thisType, this);
    }
}
