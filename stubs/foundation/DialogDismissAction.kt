// Stands in for navigation-compose's dialog dismiss request: pops [entry] from [navigator]
// ([kind] is the merged lambda's branch, always the dismiss one here).
package foundation

class DialogDismissAction(val kind: Int, val navigator: dialogs.DialogNavigator, val entry: s2.j_2) : () -> Unit {
    override fun invoke() = navigator.dismiss(entry)
}
