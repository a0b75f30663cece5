// Stands in for Compose UI's focus search on entering a focus target that cannot take focus itself.
package Pa

import A0.l

object a_2 {
    /** Finds the first focus target below [target] that may take focus and hands it to [onFound]. */
    @JvmStatic
    fun i0(target: D0.w_2, direction: Int, onFound: (D0.w_2) -> Boolean): Boolean {
        val pending = ArrayDeque<l>(target.children)
        while (pending.isNotEmpty()) {
            var node: l? = pending.removeFirst()
            while (node != null) {
                if (node is D0.w_2 && node.canFocus) return onFound(node)
                pending.addAll(node.children)
                node = node.f
            }
        }
        return false
    }
}
