/*
 * The selection is derived from the typed text rather than stored separately.
 */
package L9

/** A dropdown field: its items, the item selected and the text typed. */
class DropdownField(val items: List<Item>) {
    class Item(val name: String)

    /**
     * Starts empty, so nothing is selected until the text matches a name.
     */
    var text = ""
        private set

    /** The item whose name is the text typed, if any. */
    fun selectedItem(): Item? = items.firstOrNull { it.name == text }

    /**
     * Any string is accepted. When two items share a name, the first one is selected.
     */
    fun onValueChange(value: String) {
        text = value
    }
}
