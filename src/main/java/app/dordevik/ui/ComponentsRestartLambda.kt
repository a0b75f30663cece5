/*
 * Recomposes one of three Components composables with a ContentState and flags captured at
 * construction.
 */
package app.dordevik.ui

import accountselection.ContentState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bridge.components.Components

/**
 * kind picks the component: 0 Content, 1 Header, any other value Footer. Each call passes the
 * saved flags with bit 0 set.
 */
internal class ComponentsRestartLambda(private val state: ContentState, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * What gets composed depends only on the captured state, changed and kind; the flags argument
     * of invoke is not passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> Components.Content(state, composer, updateChangedFlags(changed or 1))
            1 -> Components.Header(state, composer, updateChangedFlags(changed or 1))
            else -> Components.Footer(state, composer, updateChangedFlags(changed or 1))
        }
    }
}
