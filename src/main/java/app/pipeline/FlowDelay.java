/*
 * A Flow that collects upstream and forwards its values to the given sink through a FlowWrapper.
 * index only selects which wrapper variant is used. collect passes the suspension marker through
 * unchanged and otherwise returns Unit.
 */
package app.pipeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowDelay implements Flow {
    public final int index;
    public final Flow upstream;

    public FlowDelay(Flow flowStage, int index) {
        this.index = index;
        this.upstream = flowStage;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation) {
        // Index 0 uses variant 3, and any other value, including negatives, uses variant 5.
        switch (this.index) {
            case 0:
                FlowWrapper wrapper = new FlowWrapper(flowSink, 3);
                Object result = this.upstream.collect(wrapper, continuation);
                // Returning COROUTINE_SUSPENDED lets the caller suspend as well; any other
                // completion value from upstream is replaced with Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                FlowWrapper wrapper2 = new FlowWrapper(flowSink, 5);
                Object result2 = this.upstream.collect(wrapper2, continuation);
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Unit.INSTANCE;
        }
    }
}
