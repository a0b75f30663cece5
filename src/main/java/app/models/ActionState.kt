package app.models

/** An action's label ([first]) and the value its callback receives ([second]). */
data class ActionState(val first: String, val second: Any?)
