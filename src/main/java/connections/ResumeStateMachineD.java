/*
 * Continuation for ResumeOwnerE.run: it saves each resume value in result and re-enters run with
 * nulls for the first two parameters.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineD extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerE owner;
    /**
     * Not set in this class; it stays on the continuation object between resumptions.
     */
    public Object stateA;

    public ResumeStateMachineD(ResumeOwnerE owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // run's result, including a suspension marker, is passed back unchanged.
        return owner.run(null, null, this);
    }
}
