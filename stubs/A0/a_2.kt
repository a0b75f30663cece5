// Stands in for Compose's Alignment companion under its obfuscated name (A0.a_2.e = Center).
package A0

import androidx.compose.ui.Alignment

object a_2 {
    @JvmField
    val e: Alignment = Alignment.Center
}
