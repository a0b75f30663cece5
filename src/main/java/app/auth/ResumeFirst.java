/*
 * A continuation used by d() on flow. When resumed, it stores the incoming value in result, sets
 * the top bit of flags, and calls d again with itself, so d can pick up from this object.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFirst extends ContinuationImpl {
    public Object result;
    public final bb.w_2 flow;
    public int flags;

    public ResumeFirst(bb.w_2 flowCollector, Continuation continuation) {
        this.flow = flowCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.flags |= 0x80000000;
        // The null argument and this continuation are all that d receives here; result carries the
        // resumed value.
        return this.flow.d(null, this);
    }
}
