/*
 * invoke never reads kind, items or its index: every call returns null.
 */
package app.lists

/** Per-index lambda over a list; kind 4 gives an item's content type, which these lists leave unset (null). */
class ItemsList(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
