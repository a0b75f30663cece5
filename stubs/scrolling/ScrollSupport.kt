// Stands in for Compose's rememberScrollState and Modifier.verticalScroll. The host's views
// scroll by themselves, so the modifier stays as it is.
package scrolling

import scroll.ScrollPosition

object ScrollSupport {
    @JvmStatic
    fun rememberScrollState(composer: p0.v_2): ScrollPosition {
        // Kept with plain remember; Compose's saves the offset across recreation.
        var state = composer.rememberedValue()
        if (state !is ScrollPosition) {
            state = ScrollPosition()
            composer.updateRememberedValue(state)
        }
        return state
    }

    @JvmStatic
    fun verticalScroll(modifier: A0.m_2, state: ScrollPosition): A0.m_2 = modifier
}
