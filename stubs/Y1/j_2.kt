// Stands in for DataStore (obfuscated Y1.j_2): b is updateData(transform, continuation).
package Y1

import kotlin.coroutines.Continuation

interface j_2 {
    fun b(transform: Any, continuation: Continuation<Any?>): Any?
}
