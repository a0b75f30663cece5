/*
 * Continuation for ResumeOwnerC.run: it stores each resume value in result and calls run again
 * with itself as the continuation.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineB extends ContinuationImpl {
    public int label;
    public Object result;
    public Object stateA;
    public final ResumeOwnerC owner;

    public ResumeStateMachineB(ResumeOwnerC owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Whatever run returns, including a suspension marker, is handed straight back to the
        // caller.
        return owner.run(null, this);
    }
}
