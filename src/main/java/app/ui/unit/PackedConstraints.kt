package app.ui.unit

/** Constraints, boxed, under the name ComposableLambda uses. */
typealias PackedConstraints = o1.a_2
