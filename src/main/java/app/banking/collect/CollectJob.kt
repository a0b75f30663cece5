package app.banking.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects [source] and passes every value on to [consumer].
class CollectJob(
    val source: Flow<Any?>,
    val consumer: androidx.core.util.Consumer<Any?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until source completes, handing each value to consumer through kind 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect(
            ActionHandler(consumer, 0)
        )
    }
}
