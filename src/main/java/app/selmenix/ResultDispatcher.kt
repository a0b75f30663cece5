/*
 * When invoked, wraps the stored callback in a new CallbackLambda, tagged 9 for id 0 or 10 for any
 * other id. It then hands that wrapper to the owner's dispatch, building a fresh wrapper on every
 * call.
 */
package app.selmenix

import app.iban.CallbackLambda
import kotlin.jvm.internal.Lambda

class ResultDispatcher : Lambda<Unit>, Function0<Unit> {
    private val id: Int
    private val socketLoop: Owner
    private val callback: Function0<*>

    constructor(socketLoop: Owner, callback: Function0<*>, id: Int) : super(0) {
        this.id = id
        this.socketLoop = socketLoop
        this.callback = callback
    }

    override fun invoke() {
        val action: CallbackLambda
        when (id) {
            0 -> {
                action = CallbackLambda(callback, 9)
                socketLoop.dispatch(action)
            }
            else -> {
                action = CallbackLambda(callback, 10)
                socketLoop.dispatch(action)
            }
        }
    }
}
