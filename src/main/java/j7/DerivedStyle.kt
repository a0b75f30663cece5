package j7

/** A style built from its host and base. */
class DerivedStyle(val host: T9.StyleHost, val base: H8.StyleBase)
