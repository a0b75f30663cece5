// Stands in for Compose's SubcomposeSlotReusePolicy and its SlotIdsSet, and a MeasurePolicy.
package layout

interface SlotRetention {
    fun areEquivalent(firstId: Any?, secondId: Any?): Boolean = false
    fun countSlots(slotIds: SlotIdSet) {}
}

class SlotIdSet(val ids: MutableCollection<Any?> = ArrayList())

interface MeasureRule
