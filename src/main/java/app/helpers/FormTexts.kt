/*
 * Two composables, each emitting one node: an error text with its modifier, and a spacer carrying
 * only a modifier.
 */
package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

/** A form's error message. */
@Composable
fun ErrorText(text: String, modifier: Modifier) = currentComposer.emit({
    this.text = text
    this.modifier = modifier
})

/** Space below a form. */
@Composable
fun FormSpacer(modifier: Modifier) = currentComposer.emit({ this.modifier = modifier })
