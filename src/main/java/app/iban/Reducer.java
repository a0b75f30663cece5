/*
 * Runs as the transform of a flow combine. invoke makes a fresh Reducer that holds the collector
 * and the values array, then starts invokeSuspend. invokeSuspend emits Arrays.asList(values) to
 * the collector; that list is a fixed-size view backed by the same array. label drives the suspend
 * state machine: 0 emits, 1 is the resume after a suspended emit, and any other value throws.
 */
package app.iban;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Transform for combining flows, {@code (collector, values, continuation)}: emits the latest values
 * of all flows, as a list in flow order, to the collector.
 */
public final class Reducer extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public FlowCollector collector;
    public Object[] values;
    public int label;

    public Reducer(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before emit, so that if emit suspends, the later resume enters case 1 and
                // only checks the outcome instead of emitting the values a second time.
                this.label = 1;
                Object result = this.collector.emit(Arrays.asList(this.values), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object collector, Object values, Object continuation) {
        // A new instance per call keeps each combination's collector and values apart; arity 3
        // matches the three Function3 arguments.
        Reducer reducer = new Reducer(3, (Continuation) continuation, this.kind);
        reducer.collector = (FlowCollector) collector;
        reducer.values = (Object[]) values;
        return reducer.invokeSuspend(Unit.INSTANCE);
    }
}
