/*
 * Any kind other than 9 gives the model's class; an index outside items throws
 * IndexOutOfBoundsException.
 */
package app.lambdas

import app.models.ListItem

/** Kind 9: the key of the item at an index (its name); kind 10: its content type (its model class). */
class ListIndexLambda(val kind: Int, val items: List<ListItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        9 -> items[index].model().name()
        else -> items[index].model().javaClass
    }
}
