package L6

import androidx.compose.ui.node.emit

/** The partner-auth bottom sheet's content. */
object d_2 {
    /**
     * Shows [content], with an "OK" button that calls [onDismiss]; the links of an annotated content
     * (its CLICKABLE ranges) follow, each handing its target to [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(content: Any, onClick: Function1<*, *>, onDismiss: Function0<*>, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            val annotated = content as? c1.f_2
            composer.emit({ text = annotated?.a ?: content.toString() })
            for (link in annotated?.b(0, annotated.a.length, k8.j_2.CLICKABLE.a()).orEmpty()) {
                composer.emit({ text = annotated!!.a.substring(link.start, link.end); this.onClick = { (onClick as (Any?) -> Any?)(link.a) } })
            }
            composer.emit({ this.onClick = { onDismiss.invoke() } }) { composer.emit({ text = "OK" }) }
        }

    /** The rect at [offset] of [size] (both packed floats). */
    @JvmStatic
    fun m(offset: Long, size: Long): E0.d_2 {
        val left = E0.c_2.d(offset)
        val top = E0.c_2.e(offset)
        return E0.d_2(left, top, left + E0.c_2.d(size), top + E0.c_2.e(size))
    }
}
