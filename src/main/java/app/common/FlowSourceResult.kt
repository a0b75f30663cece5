package app.common

/** The value a source delivers on success. */
open class FlowSourceResult
