/*
 * A coroutine body that returns the repository's fields for the stored country, which is null when
 * the country is unknown.
 */
package K9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads [repository]'s address fields for [country]. */
class AddressFieldsLoader(private val country: String?, private val repository: AddressFieldsSource, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.fields(country)
}
