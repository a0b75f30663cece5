// Stands in for AppCompat's ActionMode: a contextual action bar mode.
package modes

abstract class ContextualMode
