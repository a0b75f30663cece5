package holder

/** A slot holding one value, set later. */
class Holder(@JvmField var value: Any? = null)
