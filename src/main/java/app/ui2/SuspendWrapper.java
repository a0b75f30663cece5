/*
 * Continuation for SuspendFunction.execute. On resume, invokeSuspend records the result, flags
 * label and calls owner.execute(null, this) again, returning whatever that call returns.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import service.SuspendFunction;

public final class SuspendWrapper extends ContinuationImpl {
    public SuspendFunction spilledOwner;
    public String spilledKey;
    public final SuspendFunction owner;
    public Object result;
    public int label;

    public SuspendWrapper(SuspendFunction source, ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets the top bit, Integer.MIN_VALUE, and leaves the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;

        return this.owner.execute(null, this);
    }
}
