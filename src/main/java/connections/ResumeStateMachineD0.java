/*
 * Continuation that resumes ResumeOwnerG0.process. It returns the suspension marker as is when
 * process suspends again, and otherwise returns the completed value after it passes through
 * Results.box.
 */
package connections;

import results.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the current resume value and the resume point for ResumeOwnerG0.process.
 */
public final class ResumeStateMachineD0 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerG0 owner;

    public ResumeStateMachineD0(ResumeOwnerG0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with nulls for its first two parameters and this object, carrying
        // result and label, as the continuation.
        Object rawResult = owner.process(null, null, this);
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The marker is returned unboxed so the caller still sees the coroutine as suspended.
        if (rawResult == marker) {
            return marker;
        }
        return Results.box(rawResult);
    }
}
