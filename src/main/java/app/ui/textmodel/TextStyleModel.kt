package app.ui.textmodel

/** A text style; only passed on. */
class TextStyleModel
