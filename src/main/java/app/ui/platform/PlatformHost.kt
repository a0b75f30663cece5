package app.ui.platform

/** The host platform; only passed on. */
class PlatformHost
