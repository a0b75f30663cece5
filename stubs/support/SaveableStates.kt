// rememberSaveableStateHolder under the name ComposeViewUtils uses.
package support

object SaveableStates {
    @JvmStatic
    fun rememberHolder(composer: p0.v_2): Any = app.helpers.m0_2.h(composer)
}
