// Stands in for Compose UI's Modifier.semantics with its testTag property: the tag set in the block
// reaches the host like Modifier.testTag.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    var tag: String? = null
}

/**
 * Reading gives the tag, or an empty string, where Compose's semantics getter throws.
 */
var SemanticsPropertyReceiver.testTag: String
    get() = tag.orEmpty()
    set(value) {
        tag = value
    }

fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    SemanticsPropertyReceiver().apply(properties).tag?.let { with(androidx.compose.ui.platform.TestTag(it)) } ?: this
