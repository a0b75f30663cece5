/*
 * Continuation for ResumeOwnerI0.run. It keeps an owner reference, an Account and a Session in
 * fields across a suspension, and on resumption records the value and calls run with two nulls and
 * itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.Account;
import model.Session;

public final class ResumeStateMachineH0 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeOwnerI0 owner;
    public ResumeOwnerI0 stateA;
    /**
     * stateB and stateC are not set in this class; they are kept on this object while the call is
     * suspended.
     */
    public Account stateB;
    public Session stateC;

    public ResumeStateMachineH0(ResumeOwnerI0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object thisType = null;
        // run's return value goes back unchanged, whether or not it is a suspension marker.
        return owner.run(thisType, null, this);
    }
}
