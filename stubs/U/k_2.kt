// Stands in for the filter Crossfade drops finished states with (obfuscated U.k_2(transition, 0)):
// true for every state that is not the transition's target.
package U

class k_2(private val transition: V.l0, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = state != transition.c.value
}
