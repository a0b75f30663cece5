// Stands in for Compose's rememberBoxMeasurePolicy (obfuscated Z.q_2.c): a box stacks its
// children, placed by the alignment.
package Z

import androidx.compose.ui.Alignment

object q_2 {
    class BoxPolicy(val alignment: Alignment, val propagateMinConstraints: Boolean)

    /**
     * Rebuilt per call; Compose remembers it.
     */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: p0.v_2): Any =
        BoxPolicy(alignment, propagateMinConstraints)
}
