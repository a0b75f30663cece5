// Stands in for Compose UI's focus search on entering a focus target that cannot take focus itself.
package Pa

import androidx.compose.ui.node.emit
import A0.l

object a_2 {
    /** Finds the first focus target below [target] that may take focus and hands it to [onFound]. */
    @JvmStatic
    fun i0(target: D0.w_2, direction: Int, onFound: (D0.w_2) -> Boolean): Boolean {
        val pending = ArrayDeque<l>(target.children)
        while (pending.isNotEmpty()) {
            var node: l? = pending.removeFirst()
            while (node != null) {
                if (node is D0.w_2 && node.canFocus) return onFound(node)
                pending.addAll(node.children)
                node = node.f
            }
        }
        return false
    }

    /** BackHandler: while [enabled], a back press in the host activity runs [onBack]. */
    @JvmStatic
    fun c(enabled: Boolean, onBack: () -> Any?, composer: p0.v_2, changed: Int) {
        val activity = composer.consume(V0.M_2.b) as? androidx.activity.OnBackPressedDispatcherOwner ?: return
        var callback = composer.rememberedValue()
        if (callback !is BackCallback) {
            callback = BackCallback().also(activity.onBackPressedDispatcher::addCallback)
            composer.updateRememberedValue(callback)
        }
        callback.isEnabled = enabled
        callback.onBack = onBack
    }

    private class BackCallback : androidx.activity.OnBackPressedCallback(false), p0.RememberObserver {
        var onBack: () -> Any? = {}

        override fun handleOnBackPressed() {
            onBack()
        }

        override fun onForgotten() = remove()
    }

    /** A screen with a back action and its content: the host shows a node in its place. */
    @JvmStatic
    fun q(onBack: C0.b_2, content: c8.e_2, composer: p0.v_2, changed: Int) = composer.emit({})

    /** A title and a message. */
    @JvmStatic
    fun r(title: String, message: String, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = title })
            composer.emit({ text = message })
        }
}
