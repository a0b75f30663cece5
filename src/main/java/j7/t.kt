package j7

/** A style given as it is. */
class t(val style: Any)
