package app.ui.textmodel

/** An annotated text's model; only passed on. */
class TextModel
