// Stands in for the content navigation-compose's DialogHost shows in each dialog: the destination's
// content for its entry, with the entry's owners provided and its saved state kept in [holder]; when
// the entry leaves, its navigator's state is told the entry's transition is done.
package dialogcontent

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder

class DialogEntryContent(
    val entry: s2.j_2,
    val holder: SaveableStateHolder,
    val navigator: dialogs.DialogNavigator,
    val destination: dialogs.DialogDestination,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        DisposableEffect(entry) { onDispose { app.ui.runtime.ActionThunk(24, navigator.state(), entry).invoke() } }
        return app.ui.compose.provideSaveableState(entry, holder) { destination.content(entry, composer as p0.v_2, 0) }
    }
}
