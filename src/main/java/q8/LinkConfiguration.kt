package q8

/** The Link configuration the inline signup uses. */
class LinkConfiguration
