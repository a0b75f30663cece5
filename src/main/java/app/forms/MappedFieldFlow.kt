/*
 * Adapts a flow for a TextFieldController. Each collect collects flow anew through a fresh
 * ValueCollector, which holds the downstream collector and host.
 */
package app.forms

import app.otpinput.TextFieldController
import app.otpinput.ValueCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 7: while [flow] gives true, [host]'s current error message; else null. */
class MappedFieldFlow(kind: Int, private val flow: Flow<*>, private val host: TextFieldController) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(ValueCollector(collector, host, 1))
}
