/*
 * Continuation for ValueHolder.fetchAll. It keeps an owner reference, an Item and a List in fields
 * across a suspension, and on resumption records the value and calls fetchAll with null and
 * itself.
 */
package connections;

import app.bridge2.ValueHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.Item;

import java.util.List;

public final class ResumeStateMachineU extends ContinuationImpl {
    public int label;
    public Object result;
    public final ValueHolder owner;
    public ValueHolder stateA;
    /**
     * stateB and stateList are not set in this class; they stay on the continuation object while
     * fetchAll is suspended.
     */
    public Item stateB;
    public List stateList;

    public ResumeStateMachineU(ValueHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // fetchAll's return value, suspension marker included, goes back as is.
        return owner.fetchAll(null, this);
    }
}
