package app.ui.style

/** How a section looks; only passed on. */
class StyleSpec
