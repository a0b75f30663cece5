// Stands in for a merged lambda (obfuscated R9.d_2); kind 1 is a clickable text's onTap: the
// character under the tap, by the laid-out text in [state], goes to [onResult] (nothing before
// the text is laid out).
package R9

class d_2(private val state: p0.Z_2<Any?>, private val onResult: Function1<*, *>, private val kind: Int) :
    (E0.c_2) -> Unit {
    override fun invoke(offset: E0.c_2) {
        val layout = state.value as c1.C_2? ?: return
        @Suppress("UNCHECKED_CAST")
        (onResult as (Int) -> Any?).invoke(layout.l(offset))
    }
}
