/*
 * Continuation for ResumeOwnerQ.run: it records the resume value, flags label as resumed and calls
 * run with null and itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineP extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerQ owner;
    /**
     * Not assigned in this class; it stays on this object between calls.
     */
    public ResumeOwnerQ stateA;

    public ResumeStateMachineP(ResumeOwnerQ owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // run's return value is passed back unchanged.
        return owner.run(null, this);
    }
}
