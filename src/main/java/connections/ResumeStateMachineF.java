/*
 * Continuation for ResumeOwnerG.run, which takes nine parameters. Each resumption writes the value
 * to resultV, sets the sign bit of label and calls run with eight nulls and itself.
 */
package connections;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResumeStateMachineF extends ContinuationImpl {
    public int label;
    /**
     * resultT and resultU are not written in this class; only resultV receives the resume value.
     */
    public Object resultT;
    public Object resultU;
    public Object resultV;
    public final ResumeOwnerG owner;
    /**
     * stateA to stateD are not set here; they stay on this object between calls.
     */
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;

    public ResumeStateMachineF(ResumeOwnerG owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultV = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // run's return value, suspension marker or not, goes back unchanged.
        return owner.run(null, null, null, null, null, null, null, null, this);
    }

    public Function2 coroutineScope;

    public kotlin.Function<?> coroutineCallback;
}
