// Placeholder for the first-commit app/core/DispatchHelper.kt (still outside the build): only its kind-8 role (draw
// target and size of a StateRecordHolder), with the lines of that role as written there. Delete this file when
// DispatchHelper.kt is brought in.
package app.core

import app.records.StateRecordHolder
import app.state.StoredValue

class DispatchHelper(stateHolder: StateRecordHolder) {
    val kind: Int = 8
    var second: Any? = stateHolder

    fun setDuration(d: Long) {
        (second as StateRecordHolder).record.duration = d
    }

    fun getDataStore(): StoredValue = (second as StateRecordHolder).record.value

    fun getDurationValue(): Long = (second as StateRecordHolder).record.duration
}
