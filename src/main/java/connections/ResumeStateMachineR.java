/*
 * Continuation for ResumeOwnerS.run: each resumption stores the value in result and calls run
 * again with null and itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineR extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The object whose run is re-entered; it is fixed at construction.
     */
    public final ResumeOwnerS owner;

    public ResumeStateMachineR(ResumeOwnerS owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object typeParam = null;
        // Returns run's result unchanged, whether it is a value or the suspension marker.
        return owner.run(typeParam, this);
    }
}
