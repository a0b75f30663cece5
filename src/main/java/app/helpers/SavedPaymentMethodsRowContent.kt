/*
 * Fills a lazy scope with one clickable text item per saved payment method label.
 */
package app.helpers

import androidx.compose.ui.node.emit

/**
 * The saved payment methods row's content: one item per saved method, [itemWidth] wide, whose
 * click selects it (unless processing).
 */
class SavedPaymentMethodsRowContent(
    private val state: S8.SavedPaymentMethodLabels,
    private val isProcessing: Boolean,
    private val isEditing: Boolean,
    private val itemWidth: Float,
    private val onAddCard: Function0<*>,
    private val onItemSelected: Function1<*, *>,
    private val onModifyItem: Function1<*, *>,
    private val onItemRemoved: Function1<*, *>,
    private val changed: Int
) : (a0.h_2) -> Unit {
    override fun invoke(scope: a0.h_2) {
        // Read once, so the item count and each item's lookup use the same list.
        val items = state.items
        // The item lambda gets an index into that list. A click checks isProcessing as captured at
        // construction, then hands items[index] to onItemSelected through an unchecked cast.
        scope.k0(items.size, null, { null }, { _: Any?, index: Int, composer: p0.v_2, _: Int ->
            @Suppress("UNCHECKED_CAST")
            composer.emit({ text = items[index]; onClick = { if (!isProcessing) (onItemSelected as (Any?) -> Any?).invoke(items[index]) } })
        })
    }
}
