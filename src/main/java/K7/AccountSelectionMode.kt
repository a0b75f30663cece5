package K7

/** How accounts are picked: one (RADIO) or several (CHECKBOXES). */
enum class AccountSelectionMode { RADIO, CHECKBOXES }
