/*
 * Emits one menu item per entry of items; an entry is marked selected when its index equals
 * selectedIndex.value.
 */
package app.otpinput

internal class DropdownMenuContent(
    private val items: List<*>, private val offset: Long, private val selectedIndex: p0.Z_2<Any?>,
    private val controller: Controller, private val expanded: p0.Z_2<Any?>,
) : (Z.v_2, p0.v_2, Int) -> Unit {
    override fun invoke(scope: Z.v_2, composer: p0.v_2, changed: Int) {
        // When the masked changed bits equal 16 and composer.B() is true, it calls composer.T()
        // and emits no items.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.T()
        } else {
            // Each item gets its own OptionsAction carrying that item's index, which becomes the
            // selection when the item is acted on.
            items.forEachIndexed { index, item ->
                Dropdowns.menuItem(
                    item as String,
                    index == (selectedIndex.value as Number).toInt(), offset,
                    OptionsAction(controller, index, expanded), composer, 0,
                )
            }
        }
    }
}
