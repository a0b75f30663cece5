package app.core

/** An identifier held by a kind-0 [DispatchHelper]; [kind] selects the role, as in the other merged holders. */
class NamedHolder(val name: String, val kind: Int)
