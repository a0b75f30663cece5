package app.models

/** A list of items ([first]) and the index of the selected one ([second]; -1 for none). */
data class ListSection(val first: List<ListItem>, val second: Int)
