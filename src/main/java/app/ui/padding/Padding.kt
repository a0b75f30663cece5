package app.ui.padding

/** A list's content padding; only passed on. */
class Padding
