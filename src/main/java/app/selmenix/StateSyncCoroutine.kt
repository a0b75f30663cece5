/*
 * Pointer-input handler: for each scope it builds a press handler and a tap handler over the same
 * content and layout state. It then passes the scope and both handlers to X.S0_2.d.
 */
package app.selmenix

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.iban.TapCallbackLambda

class StateSyncCoroutine(
    private val content: c1.f_2,
    private val layoutState: MutableState<*>,
    private val pressState: MutableState<*>,
    private val callback: Function1<*, *>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val pressHandler = g0.m0_2(content, layoutState, pressState, null, 1)
        val tapHandler = TapCallbackLambda(content, layoutState, callback, 25)
        X.S0_2.d(scope, pressHandler, tapHandler)
    }
}
