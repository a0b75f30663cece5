package app.otpinput

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that adds [autofillNode] to the children of [holder], keyed by the node's id.
 */
internal fun autofillRegisterCoroutine(
    holder: B0.h_2, autofillNode: B0.g_2,
): suspend CoroutineScope.() -> Unit = {
    holder.a[autofillNode.d] = autofillNode
}
