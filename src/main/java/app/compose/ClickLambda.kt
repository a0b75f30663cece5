/*
 * Zero-argument lambda that passes one ComponentKind to the captured FormCallback: caseId 0 sends
 * third, 1 sends first, any other value sends second.
 */
package app.compose

import app.data.account.ComponentKind
import app.helpers.FormCallback
import kotlin.jvm.internal.Lambda

class ClickLambda(val callback: FormCallback, val caseId: Int) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any {
        when (caseId) {
            0 -> callback.invoke(ComponentKind.third)
            1 -> callback.invoke(ComponentKind.first)
            else -> callback.invoke(ComponentKind.second)
        }

        return Unit
    }
}
