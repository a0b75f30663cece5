package app.ui.login

/** A text selection handle. */
enum class SelectionHandle { Cursor, SelectionStart, SelectionEnd }
