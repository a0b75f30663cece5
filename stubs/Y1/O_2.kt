// Stands in for DataStore's single-process store (obfuscated Y1.O_2): h holds its state (E() reads
// it; Z_2 is the closed state), f(true) asks for the data to be read again.
package Y1

import store.StoreState
import store.UninitializedState

class O_2 {
    class States {
        var state: StoreState = UninitializedState

        fun E(): StoreState = state
    }

    @JvmField
    val h = States()

    var readRequested = false
        private set

    fun f(read: Boolean) {
        readRequested = read
    }
}

typealias Z_2 = store.FinalState
