/*
 * Two commands: CloseCommand, one shared object, and NavigateCommand, compared by its destination
 * pane.
 */
package navigation

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

/** What the sheet's navigation is told to do. */
sealed class NavigationCommand

object CloseCommand : NavigationCommand()

data class NavigateCommand(val destination: Pane) : NavigationCommand()
