package c8

/** A pane's content; only passed on. */
class PaneContent
