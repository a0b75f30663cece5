package accountselection

/** The account picker's action, passed through to its content. */
open class PickerAction
