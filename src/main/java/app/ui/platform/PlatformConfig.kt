package app.ui.platform

/** A platform's configuration; only passed on. */
class PlatformConfig
