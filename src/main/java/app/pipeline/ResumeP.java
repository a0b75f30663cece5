package app.pipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the resumed value, then calls FlowWrapper.emit again using itself as continuation.
 */
public final class ResumeP extends ContinuationImpl {
    public Object result;
    public final FlowWrapper owner;
    public int flags;

    public ResumeP(FlowWrapper flowWrapper, Continuation continuation) {
        this.owner = flowWrapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.flags |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
