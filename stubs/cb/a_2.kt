// Stands in for kotlinx.coroutines' internal AbortFlowException (obfuscated cb.a_2, not reachable
// from Kotlin): thrown by a collector that needs no more values; owner is that collector.
package cb

import kotlinx.coroutines.CancellationException

class a_2(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
