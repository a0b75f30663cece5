// Stands in for Compose's LazyLayoutItemProvider as the slot reuse policy asks it: an item's content type.
package factories

fun interface ItemFactory {
    fun contentTypeOf(slotId: Any?): Any?
}
