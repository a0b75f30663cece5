package app.ui.pane

/** A pane's state; only passed on. */
class PaneState
