// Stands in for the content navigation-compose's DialogHost shows in each dialog: the destination's
// content for its entry (the entry's saved state stays in [holder]).
package dialogcontent

class DialogEntryContent(
    val entry: s2.j_2,
    val holder: Any,
    val navigator: dialogs.DialogNavigator,
    val destination: dialogs.DialogDestination,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = destination.content(entry, composer as p0.v_2, 0)
}
