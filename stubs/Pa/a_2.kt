// Stands in for Compose UI's focus search on entering a focus target that cannot take focus itself;
// also what R8 merged beside it: BackHandler (c), screens with a title (q, r) and a payment form's
// group of fields (e).
package Pa

import androidx.compose.ui.node.emit
import A0.l

object a_2 {
    /** Finds the first focus target below [target] that may take focus and hands it to [onFound]. */
    @JvmStatic
    fun i0(target: D0.w_2, direction: Int, onFound: (D0.w_2) -> Boolean): Boolean {
        // The direction goes unread here, while Compose's focus search picks the target by
        // direction.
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
        // With no back dispatcher owner this returns and does nothing, while Compose's BackHandler
        // throws.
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
    fun q(onBack: C0.ClearFocusBackAction, content: c8.PaneContent, composer: p0.v_2, changed: Int) = composer.emit({})

    /** A form's group of fields in a column: each field not hidden draws itself through Composables.sectionField. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(enabled: Boolean, fields: List<L9.FormField>, hiddenIdentifiers: Set<*>, lastTextFieldIdentifier: app.otpinput.FormFieldId?, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            for (field in fields) {
                app.ui.compose2.Composables.sectionField(
                    enabled, field, null, hiddenIdentifiers, lastTextFieldIdentifier, 0, 0, composer, 0, 0x64
                )
            }
        }

    /** A title and a message. */
    @JvmStatic
    fun r(title: String, message: String, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = title })
            composer.emit({ text = message })
        }
}
