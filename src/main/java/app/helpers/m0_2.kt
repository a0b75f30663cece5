package app.helpers

/** rememberSaveableStateHolder: one holder kept for this place in the composition. */
object m0_2 {
    class Holder {
        val saved = HashMap<Any, Any?>()
    }

    @JvmStatic
    fun h(composer: p0.v_2): Any {
        var holder = composer.rememberedValue()
        if (holder === p0.k_2.a) {
            holder = Holder()
            composer.updateRememberedValue(holder)
        }
        return holder!!
    }
}
