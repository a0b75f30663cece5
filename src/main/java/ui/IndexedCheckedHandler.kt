/*
 * Passes every checkbox toggle to the controller's onValueChange as it arrives, with no filtering,
 * so a repeated value is forwarded again.
 */
package ui

import elements.CheckboxFieldController

/** A checkbox's change (kind 10: same as shipping, 4: save for future): the controller takes the new value. */
class IndexedCheckedHandler(private val kind: Int, private val controller: CheckboxFieldController, private val state: p0.P0_2<Any?>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = controller.onValueChange(checked)
}
