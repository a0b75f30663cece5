// Stands in for a merged Compose lambda (obfuscated U7.c_2); kind 6 is a focus node's
// requestFocus: the first focus target in the node's chain takes focus when it may.
package U7

class c_2(private val node: A0.l, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        var current: A0.l? = node
        while (current != null && current !is D0.w_2) current = current.f
        return current != null && G.h_2.b0(current)
    }
}
