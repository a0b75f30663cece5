// rememberSaveableStateHolder under the name ComposeViewUtils uses.
package support

import androidx.compose.runtime.saveable.SaveableStateHolder

object SaveableStates {
    @JvmStatic
    fun rememberHolder(composer: p0.v_2): SaveableStateHolder = app.helpers.m0_2.h(composer)
}
