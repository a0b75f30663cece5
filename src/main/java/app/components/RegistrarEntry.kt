package app.components

/** One component registrar found in the metadata, by its [className]. */
class RegistrarEntry(val className: String, val kind: Int)
