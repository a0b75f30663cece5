package app.quirks

/** A device quirk: a workaround the device needs. */
open class CachedValue
