// Stands in for Compose's Alignment: where a box places its children (the host stacks them).
package androidx.compose.ui

/**
 * Only a name; unlike Compose's Alignment, it has no align method to place anything.
 */
class Alignment private constructor(val name: String) {
    companion object {
        val TopStart = Alignment("TopStart")
        val Center = Alignment("Center")
        val CenterEnd = Alignment("CenterEnd")
        val Top = Alignment("Top")
        val CenterVertically = Alignment("CenterVertically")
        val Start = Alignment("Start")
    }
}
