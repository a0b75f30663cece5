package app.data.text

/** A text a composable shows. */
class TextValue(val text: String)
