// Stands in for Compose foundation's ContentInViewNode of a vertical scroll container: the
// bring-into-view requests it still has to satisfy, and how far it has to scroll for them.
package X

import E0.d_2

open class f_2(
    /** The viewport's size: width and height packed in a Long. */
    @JvmField var k: Long,
) {
    /** The requests, oldest first. */
    @JvmField val f = Requests()
    /** Whether the focused child is kept in view. */
    @JvmField var j = false
    /** The scroll animation: d is the distance still to scroll. */
    @JvmField val m = Animation()
    /** The focused child's bounds at the last layout, if there is one. */
    @JvmField var focusedChildBounds: d_2? = null

    class Requests {
        @JvmField val a = q0.g_2<b_2>().apply { a = arrayOfNulls(16) }
    }

    class Animation {
        @JvmField var d = 0f
    }

    fun n(): d_2? = focusedChildBounds

    /** How far [bounds] must move to lie in a viewport of [size], as a packed offset (Zero when it does). */
    fun q(bounds: d_2, size: Long): Long {
        val height = Float.fromBits(size.toInt())
        val dy = when {
            bounds.b >= 0f && bounds.d <= height -> 0f
            bounds.b < 0f && bounds.d > height -> 0f
            Math.abs(bounds.b) < Math.abs(bounds.d - height) -> bounds.b
            else -> bounds.d - height
        }
        return dy.toRawBits().toLong() and 0xFFFFFFFFL
    }

    companion object {
        /** The scroll still needed: for the focused child while it is tracked, else the newest request. */
        @JvmStatic
        fun m(node: f_2): Float {
            val requests = node.f.a
            val target = (if (node.j) node.n() else null)
                ?: (if (requests.k()) (requests.a[requests.c - 1] as b_2).a.invoke() else null)
                ?: return 0f
            return Float.fromBits(node.q(target, node.k).toInt())
        }
    }
}
