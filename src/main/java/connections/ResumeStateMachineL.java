/*
 * Continuation for Loader.process: it keeps the resume value in result and re-enters process with
 * two nulls and itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineL extends ContinuationImpl {
    public int label;
    public Object result;
    public final Loader owner;
    public Loader stateA;

    public ResumeStateMachineL(Loader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object thisLoader = null;
        // No suspension check happens here, so process's return value, marker or not, goes back
        // unchanged.
        return owner.process(thisLoader, null, this);
    }
}
