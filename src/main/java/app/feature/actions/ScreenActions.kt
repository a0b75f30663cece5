package app.feature.actions

/** What a screen's controls call; only passed on. */
class ScreenActions
