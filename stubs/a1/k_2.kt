// Stands in for Compose UI's Modifier.semantics (obfuscated a1.k_2.a): the modifier carries the
// semantics block, which the host does not read.
package a1

import androidx.compose.ui.Modifier

object k_2 {
    class Semantics(val mergeDescendants: Boolean, val properties: (j_2) -> Unit)

    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (j_2) -> Unit): Modifier =
        modifier.with(Semantics(mergeDescendants, properties))
}
