// Stands in for Compose's ContentScale: how an image fits its bounds.
package androidx.compose.ui.layout

/**
 * Only a name here; it computes no scale factor, unlike Compose's ContentScale.
 */
class ContentScale private constructor(val name: String) {
    companion object {
        val Fit = ContentScale("Fit")
    }
}
