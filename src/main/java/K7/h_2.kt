package K7

import kotlin.jvm.internal.FunctionReferenceImpl

/** A reference to a one-argument method of [receiver]; kind 26 is the Bacs mandate view model's handleViewAction. */
class h_2(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        26 -> (boundReceiver as e9.r_2).handleViewAction(p1 as e9.r_2.ViewAction)
        else -> throw IllegalStateException("Unknown reference kind $kind")
    }
}
