package app.feature.state

/** A screen's state; only passed on. */
class ScreenState
