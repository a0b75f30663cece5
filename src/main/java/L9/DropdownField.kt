package L9

/** A dropdown field: its items (i()), the item selected (q) and the text typed (l). */
class DropdownField(private val items: List<Item>) {
    class Item(val name: String)

    var text = ""
        private set

    fun i(): List<Item> = items

    /** The item whose name is the text typed, if any. */
    fun q(): Item? = items.firstOrNull { it.name == text }

    fun l(value: String) {
        text = value
    }
}
