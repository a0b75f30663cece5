package app.pipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resumed value and re-enters FlowWrapper.emit, passing itself as continuation.
 */
public final class ResumeQ extends ContinuationImpl {
    public Object result;
    public final FlowWrapper owner;
    public int flags;

    public ResumeQ(FlowWrapper flowWrapper, Continuation continuation) {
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
