package app.pipeline;

/**
 * Stores the resumed value, then calls FlowWrapper.d again using itself as continuation.
 */
public final class ResumeP extends Ga.c_2 {
    public Object result;
    public final FlowWrapper owner;
    public int flags;

    public ResumeP(FlowWrapper flowWrapper, Ea.d_2 continuation) {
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
