/*
 * DerivedFlow gives each collect a new ValueCollector built from the downstream collector, host
 * and a mapped kind: 0 stays 0 and any other kind becomes 2. ValueFlow emits arg once, except with
 * kind 2, where arg must be a Flow and all its values are forwarded.
 */
package app.otpinput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source]'s values as [host] shows them: kind 0 gives the display text, kind 1 the validity. */
class DerivedFlow(private val source: Flow<*>, private val host: TextFieldController, kind: Int) : Flow<Any?> {
    private val collectorKind = if (kind == 0) 0 else 2

    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(ValueCollector(collector, host, collectorKind))
}

/** A flow of a single value: kind 6 gives [arg] (null); kind 2 gives the values of the flow [arg]. */
class ValueFlow(private val arg: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        if (kind == 2) (arg as Flow<*>).collect(collector) else collector.emit(arg)
}
