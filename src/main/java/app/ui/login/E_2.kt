package app.ui.login

/** A text selection handle. */
enum class E_2 { Cursor, SelectionStart, SelectionEnd }
