package app.institutions

/** The institution list's callbacks, under the name the grid content uses. */
typealias Delegate = institution.picker.ui.Callbacks
