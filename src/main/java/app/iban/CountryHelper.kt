package app.iban

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Each value of [flow] through PaymentStepLambda [kind] with [section] (2: the hidden address fields). */
internal class CountryHelper(private val kind: Int, private val flow: Flow<*>, private val section: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(PaymentStepLambda(kind, collector, section))
}
