/*
 * A Flow whose upstream is read as a FlowTap when index is 0 and as a Transformer otherwise. It
 * collects that upstream into the sink through FlowWrapper variant 1 or 6. An upstream of any
 * other type makes the cast throw ClassCastException.
 */
package app.pipeline;

import app.iban.Transformer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowRouter implements Flow {
    public final int index;
    public final Flow upstream;

    public FlowRouter(Flow flow, int index) {
        this.index = index;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowSink, Continuation continuation) {
        // The cast happens inside collect, so a mismatched upstream fails only when collection
        // starts, not at construction.
        switch (this.index) {
            case 0:
                Object result =
                        ((FlowTap) this.upstream)
                                .collect(new FlowWrapper(flowSink, 1), continuation);
                // A completed collection yields Unit, while the suspension marker is returned so
                // the caller can suspend.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                Object result2 =
                        ((Transformer) this.upstream)
                                .collect(new FlowWrapper(flowSink, 6), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result2;
        }
    }
}
