/*
 * Two account-screen pieces: an empty node for the details, and a pressable close image.
 */
package app.ui.screens

import androidx.compose.ui.node.emit

/** An account screen's pieces. */
object ScreenContent {
    /** The account's details: the host shows a node in their place. */
    @JvmStatic
    fun details(account: app.data.account.AccountData, details: app.model.details.DetailsModel, composer: p0.v_2, changed: Int) =
        composer.emit({})

    /** A close icon; a press runs [onClick]. */
    @JvmStatic
    fun closeButton(onClick: () -> Any?, modifier: A0.m_2, composer: p0.v_2, changed: Int) =
        composer.emit({
            isImage = true
            contentDescription = "Close"
            // The caller's modifier applies to the image node itself.
            this.modifier = modifier
            // A press calls onClick with no arguments.
            this.onClick = { onClick() }
        })
}
