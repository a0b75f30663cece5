package app.ui.blocks

/** A composable lambda under the name the UiComposer dialect uses. */
typealias ComposableBlock = w0.a_2
