package app.blocks

/** A composable lambda under the name the slot lambdas use. */
typealias ComposableBlock = w0.a_2
