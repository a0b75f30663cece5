// Stands in for a pending answer's holder: whether it is active, its value, and its finish.
package state

open class StateBox(var active: Boolean = false, var value: Any? = null) {
    var finished: Boolean? = null
        private set

    fun finish(handled: Boolean) {
        finished = handled
    }
}
