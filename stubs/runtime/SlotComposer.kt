// Stands in for Compose runtime under the names ComposeViewUtils and UiHelpers use: the composer
// (SlotComposer = p0.v_2), its restart scope (RestartScope = p0.n0_2) and the empty-slot marker.
package runtime

typealias SlotComposer = p0.v_2

typealias RestartScope = p0.n0_2

object ComposerConstants {
    @JvmField
    val EMPTY: Any = p0.k_2.a
}
