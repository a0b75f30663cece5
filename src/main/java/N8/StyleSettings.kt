package N8

/** Style settings; g is a style given outright, if any. */
class StyleSettings(@JvmField val g: Any?)
