package T9

/** The host a style is built for; only passed on. */
class StyleHost
