package app.collection

/** A layout node's children as Compose keeps them. */
typealias VectorList = androidx.compose.ui.node.MutableVectorWithMutationTracking<*>
