/*
 * Continuation for Loader.run: it stores each resume value and calls run again with two nulls and
 * itself as the continuation.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineK extends ContinuationImpl {
    public int label;
    public Object result;
    public final Loader owner;
    /**
     * Not set in this class; it stays on the continuation object between resumptions.
     */
    public Loader stateA;

    public ResumeStateMachineK(Loader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object thisLoader = null;
        // run's result is returned as is, suspension marker included.
        return owner.run(thisLoader, null, this);
    }
}
