// Stands in for Compose's MutableVectorWithMutationTracking: a node's children vector, read by index.
package androidx.compose.ui.node

@Suppress("UNCHECKED_CAST")
class MutableVectorWithMutationTracking<T>(val vector: q0.g_2<T>) {
    fun get(index: Int): T = vector.a[index] as T
}
