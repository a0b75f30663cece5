// Stands in for a coroutine helper of the app's Compose code: z cancels the work of a scope.
package X6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

object f_2 {
    @JvmStatic
    fun z(context: CoroutineContext) = context.cancel()
}
