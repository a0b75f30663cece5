// Stands in for Compose foundation's toggleable semantics block (obfuscated U.v_2(state, kind)):
// it sets the toggleable state on the semantics receiver.
package U

class v_2(private val state: b1.a_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = (receiver as a1.j_2).h("ToggleableState", state)
}
