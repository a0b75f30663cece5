/*
 * Drives the pipeline's flow operators from Java by calling suspend functions with explicit
 * continuations inside runBlocking. collect() blocks until a flow completes and toList() gathers
 * its values, so each operator is checked against a finite upstream. The last test makes the
 * downstream suspend with yield so resumption through the operator's continuation is exercised.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;

import app.iban.Transformer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;

public class FlowPipelineTest {

    /**
     * Raw Flow and FlowCollector types are used because the lambdas take the continuation as a
     * plain parameter, which is how Kotlin suspend functions look from Java.
     */
    private static void collect(Flow flow, FlowCollector collector) throws InterruptedException {
        BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, cont) -> flow.collect(collector, cont));
    }

    private static List<Object> toList(Flow flow) throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        collect(flow, (value, cont) -> {
            seen.add(value);
            return Unit.INSTANCE;
        });
        return seen;
    }

    @Test
    public void tapDelayAndRouterDeliverTheUpstreamValues() throws InterruptedException {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(1);
        List<Object> seen = new ArrayList<>();
        // The state moves on to 2 once 1 arrives; take(2) ends the endless state-flow collection.
        collect(FlowKt.take(new FlowRouter(new FlowTap(state, 0), 0), 2), (value, cont) -> {
            seen.add(value);
            // Setting 2 inside the collector is what makes the state flow emit a second value;
            // without it take(2) would wait forever.
            state.setValue(2);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(1, 2), seen);

        // With 1 as its last argument FlowDelay passes 1 and 2 through in order.
        assertEquals(List.of(1, 2), toList(new FlowDelay(FlowKt.flowOf(1, 2), 1)));
        Function1<Object, Object> tenfold = value -> (Integer) value * 10;
        assertEquals(
                List.of(10, 20),
                toList(new FlowRouter(new Transformer(FlowKt.flowOf(1, 2), tenfold), 1)));
    }

    @Test
    public void mergerEmitsTheCombinedValues() throws InterruptedException {
        Flow merger = new FlowMerger(new Flow[] {FlowKt.flowOf(1), FlowKt.flowOf("a")}, 0);
        // Each upstream has a single value, so the merger emits exactly one combined list.
        assertEquals(List.of(List.of(1, "a")), toList(merger));
    }

    @Test
    public void suspendingDownstreamResumesThroughTheWrapperFrame() throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        collect(new FlowDelay(FlowKt.flowOf(1, 2), 0), (value, cont) -> {
            seen.add(value);
            seen.add(cont.getClass().getSimpleName());
            return YieldKt.yield(cont);
        });
        // The collector sees a continuation of class ResumeN for each value, so FlowDelay built
        // with 0 calls downstream through its own frame.
        assertEquals(List.of(1, "ResumeN", 2, "ResumeN"), seen);
    }
}
