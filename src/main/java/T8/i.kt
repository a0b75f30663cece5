package T8

import androidx.compose.ui.node.emit

/** The payment sheet's mandate text. */
object i {
    @JvmStatic
    fun a(viewModelProvider: javax.inject.Provider<*>, text: String, composer: p0.v_2, changed: Int) = composer.emit({ this.text = text })
}
