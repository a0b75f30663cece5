package app.ui.state

/** A section's layout state; only passed on. */
class LayoutState
