/*
 * Continuation that records a resume value and re-enters ResumeOwnerD.run when a suspended call
 * finishes.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachine extends ContinuationImpl {
    /**
     * Holds the resume point; each resumption sets its sign bit.
     */
    public int label;
    public Object result;
    public final ResumeOwnerD owner;

    public ResumeStateMachine(ResumeOwnerD owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object thisCollection = null;
        // Passes null for run's first parameter and this object as the continuation, and returns
        // whatever run returns unchanged.
        return owner.run(thisCollection, this);
    }
}
