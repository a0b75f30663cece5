package app.compose.ui

/** The Modifier under the name the UiComposer dialect uses. */
typealias UiModifier = A0.m_2
