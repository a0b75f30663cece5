/*
 * A Flow that combines every flow in flows into one stream for the sink through kotlinx
 * combineInternal. index picks one of three Mapper and Reducer pairs: index 0 uses 17 and 15,
 * index 1 uses 18 and 16, and any other index uses 19 and 17. Following combine's rules, nothing
 * is emitted until every flow has produced a value. After that, each new value triggers one more
 * combined result. The suspension marker is passed back unchanged, and any other result becomes
 * Unit.
 */
package app.pipeline;

import app.iban.Mapper;
import app.iban.Reducer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class FlowMerger implements Flow {
    public final int index;
    /**
     * The array is stored as given, so later changes to it by the caller show up in the next
     * collect.
     */
    public final Flow[] flows;

    public FlowMerger(Flow[] flowArray, int index) {
        this.index = index;
        this.flows = flowArray;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation) {
        // Index 1 selects Mapper 18 with Reducer 16, and an index of 5 falls to the default
        // branch.
        switch (this.index) {
            case 0:
                Flow[] flowArray = this.flows;
                // The same array goes both into Mapper and as the flows argument.
                Object result =
                        CombineKt.combineInternal(
                                flowSink,
                                flowArray,
                                new Mapper(flowArray, 17),
                                new Reducer(3, null, 15),
                                continuation);
                // Any outcome other than suspension is reported as Unit, so callers never see
                // combineInternal's own return value.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            case 1:
                Flow[] flowArray2 = this.flows;
                Object result2 =
                        CombineKt.combineInternal(
                                flowSink,
                                flowArray2,
                                new Mapper(flowArray2, 18),
                                new Reducer(3, null, 16),
                                continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
            default:
                Flow[] flowArray3 = this.flows;
                Object result3 =
                        CombineKt.combineInternal(
                                flowSink,
                                flowArray3,
                                new Mapper(flowArray3, 19),
                                new Reducer(3, null, 17),
                                continuation);
                if (result3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result3;
        }
    }
}
