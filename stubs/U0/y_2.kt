// Stands in for Compose UI's LayoutModifierNode (obfuscated U0.y_2): a measures the content.
package U0

interface y_2 {
    fun a(measure: S0.H_2, measurable: S0.D_2, constraints: Long): S0.F_2
}
