/*
 * Maps a flow lazily: nothing runs until collect, which collects upstream with a collector that
 * passes each value through transform and emits the result, suspending until downstream takes it;
 * every collect starts its own upstream collection.
 */
package app.iban;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow of the upstream flow's values, each mapped through transform.
 */
public final class Transformer implements Flow {
    public final Flow upstream;
    public final Function1 transform;

    public Transformer(Flow upstream, Function1 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(
                (value, cont) -> collector.emit(this.transform.invoke(value), cont), continuation);
    }
}
