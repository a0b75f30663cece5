// Stands in for Compose helpers R8 merged under com.bumptech.glide.d_2: painterResource (M) and
// the Html text (i: a text node of the html with its tags removed).
package com.bumptech.glide

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object d_2 {
    @JvmStatic
    fun M(resourceId: Int, composer: p0.v_2): I0.b_2 = I0.b_2(resourceId)

    /** Bit 2 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun i(
        html: String,
        modifier: Modifier?,
        imageLoader: Any?,
        color: Long,
        style: c1.E_2,
        enabled: Boolean,
        urlSpanStyle: c1.z_2,
        imageAlign: Int,
        onClick: Any?,
        composer: p0.v_2,
        changed: Int,
        defaults: Int,
    ) = composer.emit({
        text = html.replace(Regex("<[^>]*>"), "")
        this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
    })

    /** resolveDefaults(style, layoutDirection): the host's styles carry no unresolved values. */
    @JvmStatic
    fun Z(style: c1.E_2, layoutDirection: o1.j_2): c1.E_2 = style

    /** AnimatedVisibility(visible, …, content): the content is shown only while visible. */
    @JvmStatic
    fun g(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: w0.a_2, composer: p0.v_2, changed: Int) {
        // Shown or dropped at once, with the modifier unused; AnimatedVisibility animates enter
        // and exit.
        if (visible) content.r(null, composer, 0)
    }
}
