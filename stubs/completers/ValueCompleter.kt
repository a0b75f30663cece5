// Stands in for CallbackToFutureAdapter's Completer: the value it was completed with.
package completers

class ValueCompleter {
    var value: Any? = null
        private set

    fun set(value: Any?): Boolean {
        // Overwrites; Completer completes once.
        this.value = value
        return true
    }
}
