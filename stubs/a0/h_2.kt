// Stands in for Compose foundation's LazyListIntervalContent, which is also the LazyListScope
// (obfuscated a0.h_2): its content lambda registers the item intervals, which the list composes.
package a0

import androidx.compose.foundation.lazy.a_2

class h_2(content: (h_2) -> Any?) {
    class Interval(val count: Int, val key: ((Int) -> Any?)?, val contentType: (Int) -> Any?, val itemContent: Any)

    val intervals = ArrayList<Interval>()

    init {
        content(this)
    }

    /** items(count, key, contentType, itemContent). */
    fun k0(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) {
        intervals += Interval(count, key, contentType, itemContent)
    }

    /** What the lazy list does with its intervals: composes every item, each in a group of its key. */
    @Suppress("UNCHECKED_CAST")
    fun composeItems(composer: p0.v_2) {
        val scope = object : a_2 {}
        for (interval in intervals) for (index in 0 until interval.count) {
            // Keys are not checked for repeats here; Compose's lazy list fails when two items
            // share a key.
            composer.startMovableGroup(0, interval.key?.invoke(index) ?: index)
            when (val content = interval.itemContent) {
                is w0.a_2 -> content.F(scope, index, composer, 0)
                else -> (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(scope, index, composer, 0)
            }
            composer.endReplaceableGroup()
        }
    }
}
