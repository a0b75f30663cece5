// Stands in for a Compose material predicate lambda (arity, kind); kind 6: the item is no longer
// shown.
package j0

class G_2(private val arity: Int, private val kind: Int) : (s0_2.Item) -> Boolean {
    override fun invoke(item: s0_2.Item): Boolean = !item.b
}
