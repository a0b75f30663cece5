package L6

import androidx.compose.ui.node.emit

/** The partner-auth bottom sheet's content. */
object d_2 {
    /** Shows [content], with an "OK" button that calls [onDismiss]; [onClick] takes the clicks on its links. */
    @JvmStatic
    fun e(content: Any, onClick: Function1<*, *>, onDismiss: Function0<*>, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = content.toString() })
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
