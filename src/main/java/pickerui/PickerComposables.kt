/*
 * Renders the link account picker as host nodes through composer.emit, each node carrying only
 * text, click, image or description properties. screenContent hands the state and callbacks to
 * LinkAccountPickerContent; loadedContent and the helpers emit the rows, status and buttons
 * themselves.
 */
package pickerui

import accountselection.ErrorCallback
import accountselection.PickerAction
import accountselection.SelectionCallback
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.emit
import app.ui.runtime.StateSnapshot
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import dordevik.linkpicker.LinkAccountPickerContent
import dordevik.linkpicker.LinkAccountPickerPayload
import dordevik.linkpicker.OpenLinkAccountPicker
import dordevik.linkpicker.ViewModelDispatcher

/** The link account picker's composables. */
object PickerComposables {
    /** The picker screen: its content for [state], in the sheet's remembered state. */
    fun screenContent(
        state: LinkAccountPickerState,
        openPicker: OpenLinkAccountPicker,
        errorCallback: ErrorCallback,
        selectionCallback: SelectionCallback,
        connectAction: ViewModelDispatcher,
        clearAction: ViewModelDispatcher,
        pickerAction: PickerAction,
        composer: Composer,
        changed: Int
    ) {
        // Reads this call site's remembered slot; only when it holds p0.k_2.a is a new
        // StateSnapshot made and stored, so recompositions reuse one snapshot.
        var sheetState = composer.rememberedValue()
        if (sheetState === p0.k_2.a) {
            sheetState = StateSnapshot()
            composer.updateRememberedValue(sheetState)
        }
        // The content is built with the state, callbacks, snapshot and 0, then invoked with Unit
        // on the same composer.
        LinkAccountPickerContent(
            state, selectionCallback, connectAction, clearAction, pickerAction, sheetState as StateSnapshot, 0, errorCallback
        ).invoke(Unit, composer, 0)
    }

    fun loadingContent(changed: Int, composer: Composer) {
        composer.emit({ text = "Loading accounts…" })
    }

    /** The accounts as rows to pick from (the selected one marked), the connect progress and the two buttons. */
    fun loadedContent(
        title: String?,
        connectState: Async<*>,
        payload: LinkAccountPickerPayload?,
        selectionCallback: SelectionCallback,
        connectAction: ViewModelDispatcher,
        clearAction: ViewModelDispatcher,
        pickerAction: PickerAction,
        sheetState: StateSnapshot,
        selectedAccountId: String?,
        composer: Composer,
        changed: Int
    ) {
        if (title != null) composer.emit({ text = title })
        // A null payload or account list emits no rows. With accounts a1 and a2 and a2 selected,
        // rows read "[ ] a1" and "[x] a2"; a null selectedAccountId marks none.
        payload?.accounts?.forEach { account ->
            composer.emit({
                text = (if (account == selectedAccountId) "[x] " else "[ ] ") + account
                onClick = { selectionCallback(account) }
            })
        }
        // Loading and Fail show status text, Success shows its value after Connected, and any
        // other state emits nothing here.
        when (connectState) {
            is Loading -> composer.emit({ text = "Connecting…" })
            is Success -> composer.emit({ text = "Connected ${connectState()}" })
            is Fail -> composer.emit({ text = connectState.error.message })
            else -> {}
        }
        // Both buttons are always emitted, whatever the connect state.
        button("Connect account", connectAction, composer)
        button("Clear selection", clearAction, composer)
    }

    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Sets description, modifier and the native color filter, which is null when no
        // colorFilter is given.
        composer.emit({
            isImage = true
            this.contentDescription = contentDescription
            this.modifier = modifier
            this.colorFilter = colorFilter?.nativeColorFilter
        })
    }

    internal fun button(label: String, onClick: () -> Unit, composer: Composer) {
        // The outer node takes the click; the label is its child text node.
        composer.emit({ this.onClick = onClick }) { composer.emit({ text = label }) }
    }
}
