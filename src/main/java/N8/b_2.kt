package N8

/** Style settings; g is a style given outright, if any. */
class b_2(@JvmField val g: Any?)
