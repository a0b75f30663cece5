/*
 * Two cold flow adapters; every collect collects the upstream flow anew.
 */
package app.forms

import kotlinx.coroutines.flow.Flow

/** Kind 5: each Boolean of [flow] as a complete form entry whose value is "true" or "false". */
class FlowTransform(private val flow: Flow<*>, kind: Int) : Flow<Any?> {
    /**
     * toString gives "true" or "false" for a Boolean, and "null" for a null value.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        flow.collect { collector.emit(O9.FieldEntry(it.toString(), true)) }
}

/**
 * Each value of [flow] through PaymentStepLambda [kind] with [element] (13: `listOf(element.identifier to entry)`;
 * 2: the hidden fields of an address section, as CountryHelper).
 */
class ElementValuesFlow(private val kind: Int, private val flow: Flow<*>, private val element: Any?) : Flow<Any?> {
    /**
     * A new PaymentStepLambda, holding this collect's downstream collector, receives every
     * upstream value.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        flow.collect(app.iban.PaymentStepLambda(kind, collector, element))
}
