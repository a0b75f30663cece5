package app.helpers

import androidx.compose.ui.node.emit

/** The primary button's label. */
object o0_2 {
    @JvmStatic
    fun c(text: String, state: Any?, composer: p0.v_2, changed: Int) = composer.emit({ this.text = text })
}
