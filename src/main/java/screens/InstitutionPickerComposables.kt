/*
 * Renders the institution picker pane as host nodes through composer.emit: a top row, then search
 * results or the featured grid by searchMode, then the manual-entry row. The smaller functions
 * emit single nodes for an institution's name, a clickable row or a loading logo, and border
 * returns its modifier as it is.
 */
package screens

import accountselection.SessionModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.otpinput.CompositeLambda
import institution.picker.ui.Callbacks
import institution.picker.ui.InstitutionItemsLambda
import loading.LoadingComposables
import model.Institution
import model.InstitutionPayload
import p0.v_2
import session.SessionHeader
import toolbar.ToolbarComposables

object InstitutionPickerComposables {
    /**
     * The institution picker pane: a close button and the search box (in [searchMode], the
     * [query]'s field, whose changes go to [header]), then the featured institutions' grid or, in
     * [searchMode], the list of search [results], then the [sessionItem] row. Picking an
     * institution tells [callbacks], with whether it was a featured one.
     */
    @JvmStatic
    fun InstitutionPickerContent(
        searchMode: Boolean,
        query: String,
        header: SessionHeader,
        onSearchClick: SessionModel,
        onCancelSearch: SessionModel,
        featured: Async<*>,
        callbacks: Callbacks,
        results: Async<*>,
        sessionItem: SessionModel,
        onClose: SessionModel,
        composer: v_2,
        changed: Int,
    ) = composer.emit({}) {
        // The top row holds the close control, then the search field or box, then Cancel in search
        // mode only.
        composer.emit({ measurePolicy = LayoutNode.Row }) {
            // The lambda given here calls onClose; the other arguments are fixed values and the
            // navigation icon.
            j0.t0_2.a({ onClose() }, null, false, null, ToolbarComposables.navigationIcon, composer, 0, 14)
            // In search mode the field shows query and sends each edit to header.onQueryChange;
            // otherwise a clickable box shows query, or Search when query is empty, so "" shows
            // Search and "abc" shows abc.
            if (searchMode) composer.emit({
                text = query
                onValueChange = { header.onQueryChange(it) }
            }) else composer.emit({
                text = query.ifEmpty { "Search" }
                onClick = { onSearchClick() }
            })
            if (searchMode) composer.emit({ onClick = { onCancelSearch() } }) { composer.emit({ text = "Cancel" }) }
        }
        if (searchMode) {
            // Fail shows the error's message, or its toString when the message is null; every
            // other state, Uninitialized included, shows the loading item.
            when (results) {
                is Success -> {
                    // A Success must hold an InstitutionPayload, or the cast throws; its list and
                    // size go, with callbacks, to InstitutionItemsLambda.
                    val found = (results() as InstitutionPayload).data
                    a0.h_2 { it.k0(found.size, null, { null }, InstitutionItemsLambda(found, callbacks, 0, 1)) }.composeItems(composer)
                }
                is Fail -> composer.emit({ text = results.error.message ?: results.error.toString() })
                else -> LoadingComposables.LoadingItem(0, composer)
            }
        } else {
            // The featured grid: a loading row, or a card for each institution.
            b0.l(CompositeLambda(featured, 0, callbacks, 1)).composeItems(composer)
        }
        // Emitted in both modes, after the results or the grid.
        SessionItem(sessionItem, composer, 0)
    }

    /** In place of a logo: the institution's name. */
    @JvmStatic
    fun InstitutionPlaceholder(scope: androidx.compose.foundation.layout.c_2, institution: Institution, composer: v_2, changed: Int) =
        composer.emit({ text = institution.name })

    /** A row that runs [action] when clicked. */
    @JvmStatic
    fun SessionItem(action: SessionModel, composer: v_2, changed: Int) =
        composer.emit({ onClick = { action() } }) { composer.emit({ text = "Enter details manually" }) }

    /** The host draws no borders, so [modifier] stays as it is. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Any): Modifier = modifier

    /** An institution row: its name; a click passes the institution to [onSelect]. */
    @JvmStatic
    fun InstitutionItem(institution: Institution, index: Int, onSelect: (Any?) -> Any?, composer: v_2, changed: Int) =
        composer.emit({ onClick = { onSelect(institution) } }) { composer.emit({ text = institution.name }) }

    /** What a logo shows while it loads. */
    @JvmStatic
    fun LogoLoading(scope: androidx.compose.foundation.layout.c_2, composer: v_2, changed: Int) =
        composer.emit({
            // Marked as an image but given no painter, so only its description identifies it.
            isImage = true
            contentDescription = "Loading logo"
        })
}
