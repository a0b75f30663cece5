package com.stripe.android.financialconnections.ui

import android.app.Activity
import androidx.compose.ui.node.emit

/** The native financial connections sheet. */
class FinancialConnectionsSheetNativeActivity : Activity() {
    /** The nav host: the host shows the entry on top of the back stack. */
    fun x(navController: s2.A_2, composer: p0.v_2, changed: Int) =
        composer.emit({ text = navController.backStack.lastOrNull()?.route })

    /** The sheet's content for a navigation flow: the host shows a node in its place. */
    fun w(flow: app.flow.NavigationFlow, navigator: app.navigation.Navigator, composer: p0.v_2, changed: Int) = composer.emit({})
}
