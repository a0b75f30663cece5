/*
 * Emits one container node and invokes content inside it with changed flags of 0.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.emit

object LoginScreenKt {
    /** The login screen: [content] shown in one container; [holder] keeps its saved state. */
    @JvmStatic
    fun LoginScreen(holder: x0.b_2, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit({}) { content.invoke(composer, 0) }
}
