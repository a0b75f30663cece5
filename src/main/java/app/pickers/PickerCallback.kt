package app.pickers

/** The institution picker's callback under another name. */
typealias PickerCallback = institution.picker.ui.Callbacks
