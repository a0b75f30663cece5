// Stands in for Compose's ContentScale companion under its obfuscated name (S0.i.b = Fit).
package S0

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField
    val b: ContentScale = ContentScale.Fit
}
