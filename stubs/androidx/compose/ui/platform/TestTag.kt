// Stands in for Compose's Modifier.testTag: the host view carries the tag as its View tag.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

class TestTag(val tag: String)

fun Modifier.testTag(tag: String): Modifier = with(TestTag(tag))
