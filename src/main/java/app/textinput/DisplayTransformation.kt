package app.textinput

/** How a field's text is shown (a visual transformation). */
interface DisplayTransformation
