package app.pipeline;

/**
 * Saves the resumed value, then re-enters FlowWrapper.d passing itself as continuation.
 */
public final class ResumeM extends Ga.c_2 {
    public Object result;
    public final FlowWrapper owner;
    public int flags;

    public ResumeM(FlowWrapper flowWrapper, Ea.d_2 continuation) {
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
