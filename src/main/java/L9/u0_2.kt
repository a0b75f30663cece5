package L9

import kotlinx.coroutines.flow.MutableStateFlow

/** A text field's controller: b whether it is enabled, f whether it has focus, text what is typed. */
class u0_2(@JvmField val b: Boolean = true, @JvmField val f: MutableStateFlow<Boolean> = MutableStateFlow(false)) {
    var text = ""
}
