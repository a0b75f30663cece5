package app.ui.text

/** How a text looks; only passed on. */
class TextSpec
