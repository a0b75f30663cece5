// Stands in for Compose's RowScopeInstance (obfuscated Z.Y_2.a): weight in a row. The host sizes
// views itself, so weight leaves the modifier as it is.
package Z

import androidx.compose.ui.Modifier

class Y_2 private constructor() {
    /**
     * Accepts weight ≤ 0; Compose throws.
     */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier

    companion object {
        @JvmField
        val a = Y_2()
    }
}
