/*
 * Continuation that resumes ResumeOwnerG0.run. On resumption it stores the value, calls run again,
 * returns the suspension marker untouched, and sends any completed value through Results.box.
 */
package connections;

import results.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineE0 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerG0 owner;

    public ResumeStateMachineE0(ResumeOwnerG0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Nulls go to run's first two parameters; this object is the continuation.
        Object rawResult = owner.run(null, null, this);
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An identity check against the singleton marker is enough, because COROUTINE_SUSPENDED is
        // a single enum constant.
        if (rawResult == marker) {
            return marker;
        }
        return Results.box(rawResult);
    }
}
