/*
 * Draws the Link warmup pane from a ContentState. Header shows a fixed title, Content switches on
 * the payload's async state, and Footer wires the state's two callbacks to buttons.
 */
package app.bridge.components

import accountselection.ContentState
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emit
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

/** The warmup pane's parts: a header, the account it found, and the buttons to go on or skip. */
internal object Components {
    fun Header(state: ContentState, composer: Composer, changed: Int) {
        composer.emit({ text = "Sign in to Link" })
    }

    fun Content(state: ContentState, composer: Composer, changed: Int) {
        // A failure without a message shows a generic text, and any state other than Success or
        // Fail shows the loading text.
        when (val payload = state.state.payload) {
            is Success -> {
                // Invoking a Success returns its value, and a null merchantName falls back to
                // "another business".
                val found = payload()
                composer.emit({ text = "It looks like you have used Link with ${found.merchantName ?: "another business"}." })
                composer.emit({ text = found.email })
            }
            is Fail -> composer.emit({ text = payload.error.message ?: "Something went wrong" })
            else -> composer.emit({ text = "Loading…" })
        }
    }

    fun Footer(state: ContentState, composer: Composer, changed: Int) {
        button("Continue with Link", state.onContinue, composer)
        // While networking is being turned off, skipping is not offered again.
        if (state.state.disableNetworkingAsync !is Loading) button("Not now", state.onSkip, composer)
    }

    /** Nothing to show: an empty container. */
    fun EmptyContent(changed: Int, composer: Composer) {
        composer.emit({})
    }

    private fun button(label: String, onClick: () -> Unit, composer: Composer) {
        // The label is emitted inside the clickable node, so the whole button takes the click.
        composer.emit({ this.onClick = onClick }) { composer.emit({ text = label }) }
    }
}
