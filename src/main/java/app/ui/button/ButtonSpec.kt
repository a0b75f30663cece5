package app.ui.button

/** How a button looks; only passed on. */
class ButtonSpec
