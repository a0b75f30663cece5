package app.ui.components

/** How a field looks; only passed on. */
class FieldStyle
