package app.pipeline;

/**
 * Stores the resumed value, then calls FlowWrapper.d again, passing itself as continuation.
 */
public final class ResumeH extends Ga.c_2 {
    public Object result;
    public final FlowWrapper owner;
    public int flags;

    public ResumeH(FlowWrapper flowWrapper, Ea.d_2 continuation) {
        this.owner = flowWrapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.flags |= 0x80000000;
        return this.owner.d(null, this);
    }
}
