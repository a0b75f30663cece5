/*
 * A suspending action that records a route on the holder, where anything observing destination
 * then sees it.
 */
package app.address

import kotlinx.coroutines.CoroutineScope

/** Sends [holder] to [route]. */
class ViewModelAction(private val holder: StateHolder, private val route: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.destination.value = route
    }
}
