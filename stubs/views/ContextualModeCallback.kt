// Stands in for AppCompat's ActionMode.Callback: what drives a contextual action bar mode.
package views

interface ContextualModeCallback
