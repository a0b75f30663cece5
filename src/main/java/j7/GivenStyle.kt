package j7

/** A style given as it is. */
class GivenStyle(val style: Any)
