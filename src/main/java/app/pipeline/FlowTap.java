/*
 * A Flow that collects a MutableStateFlow into the sink through a FlowWrapper. Index 0 uses
 * variant 0, index 1 uses variant 2, and any other index uses variant 4. A StateFlow first
 * delivers its current value, then later changes. Its collect does not return normally and keeps
 * running until the collecting coroutine is cancelled. Suspension markers are passed through, and
 * other results are mapped to Unit.
 */
package app.pipeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowTap implements Flow {
    public final int index;
    /**
     * The same MutableStateFlow may be collected many times; each collect call starts its own
     * subscription.
     */
    public final MutableStateFlow source;

    public FlowTap(MutableStateFlow flowSource, int index) {
        this.index = index;
        this.source = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation) {
        // For example, index 7 reaches the default branch and uses variant 4.
        switch (this.index) {
            case 0:
                FlowWrapper wrapper = new FlowWrapper(flowSink, 0);
                Object result = this.source.collect(wrapper, continuation);
                // Suspension is the usual outcome here, since collecting a state flow suspends
                // while it waits for changes.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 1:
                FlowWrapper wrapper2 = new FlowWrapper(flowSink, 2);
                Object result2 = this.source.collect(wrapper2, continuation);
                if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Unit.INSTANCE;
            default:
                FlowWrapper wrapper3 = new FlowWrapper(flowSink, 4);
                Object result3 = this.source.collect(wrapper3, continuation);
                if (result3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result3;
                }
                return Unit.INSTANCE;
        }
    }
}
