package events

/** The event a screen sends its listener when its action is taken. */
object ActionEvent
