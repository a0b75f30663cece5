/*
 * Continuation for ResumeOwnerK0.run: each resumption records the value in result, flags label and
 * re-enters run with null and itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineJ0 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerK0 owner;
    public Object stateA;

    public ResumeStateMachineJ0(ResumeOwnerK0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Whatever run returns, suspension marker included, goes back to the caller.
        return owner.run(null, this);
    }
}
