/*
 * No-op zero-argument actions: both ids do nothing, and the two shared instances are handed to the
 * toggles as distinct empty callbacks.
 */
package app.selmenix

import kotlin.jvm.internal.Lambda

class EmptyActionLambda(arity: Int, private val id: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
            }
            else -> {
            }
        }
    }

    companion object {
        val defaultAction: EmptyActionLambda = EmptyActionLambda(0, 0)
        val alternateAction: EmptyActionLambda = EmptyActionLambda(0, 1)
    }
}
