package app.collection

/** Compose's MutableVector. */
typealias ObjectVector = q0.g_2<Any?>
