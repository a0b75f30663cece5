// Stands in for Compose UI's Modifier.testTag (obfuscated V0.i0_2.B).
package V0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object i0_2 {
    @JvmStatic
    fun B(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
