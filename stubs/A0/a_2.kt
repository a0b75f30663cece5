// Stands in for Compose's Alignment companion under its obfuscated name: a = TopStart, e = Center,
// f = CenterEnd, W = Top, X = CenterVertically, Z = Start.
package A0

import androidx.compose.ui.Alignment

object a_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val f: Alignment = Alignment.CenterEnd

    @JvmField
    val W: Alignment = Alignment.Top

    @JvmField
    val X: Alignment = Alignment.CenterVertically

    @JvmField
    val Z: Alignment = Alignment.Start
}
