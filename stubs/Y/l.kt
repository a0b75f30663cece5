// Stands in for Compose's MutableInteractionSource (obfuscated Y.l): where a clickable reports its
// presses. The host shows no press states; the interactions go to whoever collects them.
package Y

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class l {
    val interactions = MutableSharedFlow<k_2>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** tryEmit: reports [interaction] without waiting. */
    fun a(interaction: k_2): Boolean = interactions.tryEmit(interaction)
}
