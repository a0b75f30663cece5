package H8

/** A style's base; only passed on. */
class StyleBase
