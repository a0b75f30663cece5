/*
 * Continuation that resumes ResumeOwnerG0.finish. A repeated suspension returns the marker as is;
 * any other value is returned through Results.box.
 */
package connections;

import results.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineF0 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerG0 owner;
    public ResumeOwnerG0 stateA;

    public ResumeStateMachineF0(ResumeOwnerG0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Calls finish with nulls for its first two parameters and this object as the
        // continuation.
        Object rawResult = owner.finish(null, null, this);
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The marker must not be boxed, or the caller would take it for a finished value.
        if (rawResult == marker) {
            return marker;
        }
        return Results.box(rawResult);
    }
}
