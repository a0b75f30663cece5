/*
 * A function reference whose invoke casts its bound receiver to S8.TopBarViewModel, so a receiver
 * of another type throws ClassCastException. Kind 2 calls handleBackPressed, and every other kind,
 * not only 3, calls toggleEditing; both paths return Unit.
 */
package f9

import kotlin.jvm.internal.FunctionReferenceImpl

/** A reference to a no-argument method of S8.TopBarViewModel: kind 2 handleBackPressed, kind 3 toggleEditing. */
class TopBarMethodReference(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val model = boundReceiver as S8.TopBarViewModel
        if (kind == 2) model.handleBackPressed() else model.toggleEditing()
        return Unit
    }
}
