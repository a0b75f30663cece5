// Stands in for Compose UI's ComposeUiNode: the node constructor and setters, as U0.j_2 has them.
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        val Constructor: () -> LayoutNode = U0.j_2.b
        val SetMeasurePolicy: (Any?, Any?) -> Unit = U0.j_2.e
        val SetResolvedCompositionLocals: (Any?, Any?) -> Unit = U0.j_2.d
        val SetCompositeKeyHash: (Any?, Any?) -> Unit = U0.j_2.f
    }
}
