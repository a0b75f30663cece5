package app.platform

/** A platform value provided to the composition; only passed on. */
class PlatformValue
