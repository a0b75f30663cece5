// Stands in for a Compose lambda R8 merged under j0.v_2; kind 4 composes the composable held in
// [state] (the popup's current content).
package j0

class v_2(val state: p0.Z_2<*>, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (state.value as (Any?, Any?) -> Any?).invoke(composer, 0)
}
