/*
 * Emits one text node with the error's message when an error is present, and nothing at all when
 * it is null.
 */
package z8

import androidx.compose.ui.node.emit

/** Animated-visibility content: the sign-up error's message as a text. */
class SignUpErrorContent(private val error: y8.SignUpError?, private val kind: Int) : Function3<Any?, p0.v_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: p0.v_2, changed: Int) {
        if (error != null) composer.emit({ text = error.message })
    }
}
