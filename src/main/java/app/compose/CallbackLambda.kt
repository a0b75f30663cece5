/*
 * Routes a top bar click to one handler method; any tag other than 1 toggles editing.
 */
package app.compose

/** Tag 1: the top bar's navigation was pressed; tag 2: its edit action was. */
class CallbackLambda(private val callbacks: j9.TopBarHandler, private val tag: Int) : () -> Unit {
    override fun invoke() = if (tag == 1) callbacks.onNavigate() else callbacks.onToggleEditing()
}
