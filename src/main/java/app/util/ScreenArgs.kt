package app.util

/** A screen's arguments; only passed on. */
class ScreenArgs
