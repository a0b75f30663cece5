package app.model

/** One shown destination: the back stack entry, which owns the view models made for it. */
typealias ConnectionModel = s2.j_2
