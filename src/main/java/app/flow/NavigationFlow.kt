package app.flow

/** A navigation flow; only passed on. */
class NavigationFlow
