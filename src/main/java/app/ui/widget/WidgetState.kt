package app.ui.widget

/** A widget's state; only passed on. */
class WidgetState
