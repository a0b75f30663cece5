// Stands in for Compose UI's inspectableWrapper (obfuscated V0.p0_2.a): the modifier with the
// wrapped one's elements after it; inspector info is not kept.
package V0

import androidx.compose.ui.Modifier

object p0_2 {
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: Any?, wrapped: Modifier): Modifier =
        wrapped.elements.fold(modifier) { result, element -> result.with(element) }
}
