/*
 * Handles one tap at a time: the callback runs at most once per tap, with the first annotation
 * found, and either early return makes the tap do nothing.
 */
package app.iban

/**
 * onTap of a clickable text: the CLICKABLE annotation under the tapped character (by the laid-out
 * text in [layoutState]) has its item passed to [callback]; nothing before the text is laid out.
 */
class TapCallbackLambda(
    private val content: c1.f_2,
    private val layoutState: p0.Z_2<*>,
    private val callback: Function1<*, *>,
    private val kind: Int
) : (E0.c_2) -> Unit {
    override fun invoke(offset: E0.c_2) {
        val layout = layoutState.value as c1.C_2? ?: return
        val index = layout.l(offset)
        val annotation = content.b(index, index, k8.j_2.CLICKABLE.a()).firstOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Any?).invoke(annotation.a)
    }
}
