package app.ui.dialogs

/** How an overlay dialog is set up; only passed on. */
class DialogOptions
