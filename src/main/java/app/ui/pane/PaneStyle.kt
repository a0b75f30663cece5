package app.ui.pane

/** How a pane's indicator looks; only passed on. */
class PaneStyle
