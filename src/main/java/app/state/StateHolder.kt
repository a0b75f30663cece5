package app.state

/** A screen's state holder; only passed on. */
class StateHolder
