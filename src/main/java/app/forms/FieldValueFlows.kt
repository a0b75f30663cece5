package app.forms

import app.otpinput.BaseElement
import kotlinx.coroutines.flow.Flow

/** Kind 5: each Boolean of [flow] as a complete form entry whose value is "true" or "false". */
class FlowTransform(private val flow: Flow<*>, kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        flow.collect { collector.emit(O9.a_2(it.toString(), true)) }
}

/** Each entry of [flow] through PaymentStepLambda [kind] (13: `listOf(element.identifier to entry)`). */
class ElementValuesFlow(private val kind: Int, private val flow: Flow<*>, private val element: BaseElement) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        flow.collect(app.iban.PaymentStepLambda(kind, collector, element))
}
