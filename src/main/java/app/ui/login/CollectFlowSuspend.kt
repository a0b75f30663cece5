/*
 * Calls S0_2.d on the given scope with an R9.d_2 built from state, onResult and 1.
 */
package app.ui.login

import X.S0_2

class CollectFlowSuspend(
    val onResult: Function1<*, *>,
    val state: p0.Z_2<Any?>
) : suspend (P0.K) -> Unit {

    override suspend fun invoke(scope: P0.K) {
        S0_2.d(scope, null, R9.d_2(state, onResult, 1))
    }
}
