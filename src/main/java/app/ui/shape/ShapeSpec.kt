package app.ui.shape

/** A surface's shape; only passed on. */
class ShapeSpec
