// Stands in for Compose foundation's bring-into-view request: the bounds to show now (null once
// the requester is gone) and the caller waiting for them to be shown.
package X

import kotlin.coroutines.Continuation

class b_2(@JvmField val a: () -> E0.d_2?, @JvmField val b: Continuation<Unit>)
