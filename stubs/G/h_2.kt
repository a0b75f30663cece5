// Stands in for Compose UI helpers merged under G.h_2: Modifier.clip (w; the host draws no shapes,
// so clipping leaves the modifier as it is), a focus target's requestFocus (b0), Offset (i), tween
// (h0), a heading text (g), Box (d), a clickable item (j), LazyLayout's prefetcher (h),
// SubcomposeLayout (n) and a payment form's static text (c).
package G

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object h_2 {
    @JvmStatic
    fun w(modifier: Modifier, shape: Any): Modifier = modifier

    /** Offset(x, y): the float bits of x in the high 32 bits, of y in the low. */
    @JvmStatic
    fun i(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** Offset.isSpecified: the packed offset is not Offset.Unspecified. */
    @JvmStatic
    fun S(offset: Long): Boolean = offset != E0.c_2.d

    /** tween; bits of [defaults] mark the arguments not given (300 ms, no delay). */
    @JvmStatic
    fun h0(durationMillis: Int, defaults: Int, easing: Any?): V.z_2 =
        V.z_2(if ((defaults and 1) != 0) 300 else durationMillis, 0, easing)

    /** A heading: a text node. */
    @JvmStatic
    fun g(text: String, modifier: Modifier, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.text = text
            this.modifier = modifier
        })

    /** A form's static text. */
    @JvmStatic
    fun c(element: D9.StaticTextElement, composer: p0.v_2, changed: Int) = composer.emit({ text = element.text })

    /** requestFocus: the target takes focus when it may. */
    @JvmStatic
    fun b0(target: D0.w_2): Boolean {
        if (target.canFocus) target.focused = true
        return target.focused
    }

    /** performCustomRequestFocus: the stand-in's targets set no custom destination. */
    @JvmStatic
    fun X(target: D0.w_2): D0.a_2 = D0.a_2.None

    /** performRequestFocus. */
    @JvmStatic
    fun Y(target: D0.w_2): Boolean = b0(target)

    /** Box: [content] in a node laid out by [modifier], aligned by [alignment]. */
    @JvmStatic
    fun d(modifier: Modifier, alignment: androidx.compose.ui.Alignment, content: w0.a_2, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.modifier = modifier
            measurePolicy = Z.q_2.c(alignment, false, composer)
        }) { content.r(androidx.compose.foundation.layout.b_2.a, composer, 0) }

    /** An item that calls [onClick] when clicked. */
    @JvmStatic
    fun j(item: f9.p_2, onClick: Function0<*>, modifier: Modifier, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.modifier = modifier
            this.onClick = { onClick.invoke() }
        })

    /** LazyLayoutPrefetcher: the host composes every item, so there is nothing to prefetch. */
    @JvmStatic
    fun h(prefetchState: A.d_2, itemProvider: c0.x_2, layoutState: S0.a0_2, composer: p0.v_2, changed: Int) {}

    /** SubcomposeLayout: a node laid out by [modifier] under [measure]. */
    @JvmStatic
    fun n(layoutState: S0.a0_2, modifier: Modifier, measure: Function2<*, *, *>, composer: p0.v_2, changed: Int) =
        composer.emit({
            // The layout state goes unused here, while Compose's SubcomposeLayout keeps its
            // subcompositions and reusable slots in that state.
            this.modifier = modifier
            measurePolicy = measure
        })
}
