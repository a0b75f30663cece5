/*
 * Turns a bound function reference into a one-argument function that calls the named method
 * through reflection.
 */
package app.reflect

import kotlin.jvm.internal.FunctionReferenceImpl

/** A reference to the one-argument method [name] of [owner], called on the bound receiver; [kind] tells the references apart (kind 2: AddressNavigator.dismiss). */
class MethodReferenceAdapter(arity: Int, receiver: Any, private val owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Takes the first public method of owner with that name and one parameter; first throws
     * NoSuchElementException when none matches.
     */
    override fun invoke(p1: Any?): Any? =
        owner.methods.first { it.name == name && it.parameterCount == 1 }.invoke(boundReceiver, p1)
}
