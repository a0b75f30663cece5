/*
 * Continuation for ResumeOwnerW.run: it stores each resume value in result and re-enters run with
 * only itself as the argument.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineV2 extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The object whose run is re-entered; it is set once in the constructor.
     */
    public final ResumeOwnerW owner;

    public ResumeStateMachineV2(ResumeOwnerW owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // run receives no other arguments; its return value, suspension marker or not, goes back
        // unchanged.
        return owner.run(this);
    }
}
