// DataStore under its obfuscated name (Y1.j_2): the served Preferences DataStore; b is its
// updateData(transform, continuation).
package Y1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias j_2 = DataStore<Preferences>

@Suppress("UNCHECKED_CAST")
fun j_2.b(transform: Any, continuation: Continuation<Any?>): Any? =
    suspend { updateData(transform as suspend (Preferences) -> Preferences) }.startCoroutineUninterceptedOrReturn(continuation)
