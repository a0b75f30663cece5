/*
 * On invoke, reads the item list from state.first and hands scope.k0 the list size, two
 * ListIndexLambda objects over that list, and a LazyRowItemContent wrapped by b_2.i.
 */
package app.helpers

import a0.h_2
import app.lambdas.ListIndexLambda
import app.models.ListSection
import app.ui.compose.b_2

class LazyRowContent(val state: ListSection, val enabled: Boolean, val selectable: Boolean, val elevation: Float, val onClick: () -> Unit, val leading: (Any?) -> Unit, val trailing: (Any?) -> Unit, val supporting: (Any?) -> Unit, val changedFlags: Int) : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        val items = state.first

        // The size and both ListIndexLambda objects share one list, so their counts and indexes
        // agree.
        scope.k0(items.size, ListIndexLambda(9, items), ListIndexLambda(10, items),
            b_2.i(-632812321, LazyRowItemContent(items, enabled, selectable, state, elevation, onClick, leading, trailing, supporting, changedFlags), true))
    }
}
