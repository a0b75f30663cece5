package app.locals

import p0.l0

/** The lifecycle owner of the shown destination. */
@JvmField
val localFirst = l0<Any?> { null }

/** The saved-state owner of the shown destination. */
@JvmField
val localSecond = l0<Any?> { null }
