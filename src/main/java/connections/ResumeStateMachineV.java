/*
 * Continuation for ResumeOwnerY.run. It stores the resume value, marks label as resumed and calls
 * run with false, null and itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.Session;

public final class ResumeStateMachineV extends ContinuationImpl {
    /**
     * flag and stateB are not written in this class; they stay on this object.
     */
    public boolean flag;
    public int label;
    public Object result;
    public final ResumeOwnerY owner;
    public Session stateB;

    public ResumeStateMachineV(ResumeOwnerY owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // false is passed for run's boolean parameter on each resumption, and whatever run returns
        // is handed back.
        return owner.run(false, null, this);
    }
}
