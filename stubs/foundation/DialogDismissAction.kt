// Stands in for navigation-compose's dialog dismiss request under the name ComposeViewUtils uses: the
// merged lambda ActionThunk, whose kind 25 pops the entry from the dialog navigator.
package foundation

typealias DialogDismissAction = app.ui.runtime.ActionThunk
