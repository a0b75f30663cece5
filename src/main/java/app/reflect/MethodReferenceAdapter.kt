package app.reflect

import kotlin.jvm.internal.FunctionReferenceImpl

/** A reference to a one-argument method of [receiver]; kind 2 is AddressNavigator.dismiss. */
class MethodReferenceAdapter(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (boundReceiver as app.addresselement.AddressNavigator).dismiss(p1)
        return Unit
    }
}
