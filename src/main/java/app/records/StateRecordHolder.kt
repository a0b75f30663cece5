/*
 * Holds one Record whose value is fixed while duration can be reassigned in place.
 */
package app.records

import app.state.StoredValue

/** Holds the current draw record: where drawing goes ([Record.value]) and the packed size of the area. */
class StateRecordHolder(@JvmField val record: Record) {
    class Record(@JvmField val value: StoredValue, @JvmField var duration: Long)
}
