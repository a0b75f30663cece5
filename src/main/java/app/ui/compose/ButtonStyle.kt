package app.ui.compose

/** How a challenge screen's button is styled. */
interface ButtonStyle
