package app.ui.runtime

/** The runtime's marker value; only passed on. */
class RuntimeMarker
