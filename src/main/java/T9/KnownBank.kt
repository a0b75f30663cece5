package T9

/** A bank known by number: the number prefix and the bank's name. */
class KnownBank(@JvmField val prefix: String, @JvmField val name: String)
