package app.ui.runtime

class StopSessionCoroutine(@JvmField val owner: Y_2, completion: Ea.d_2?) :
Ga.i(2, completion), Na.e_2 {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Fa.a_2.COROUTINE_SUSPENDED
        // Label 0 calls owner.G0 and, if it suspends, resumes here with label 1. Label 1 only
        // passes the result to Pa.a_2.Y0 and finishes. Any other label throws.
        when (label) {
            0 -> {
                Pa.a_2.Y0(result)
                label = 1
                if (owner.G0(this) == suspended) return suspended
            }
            1 -> Pa.a_2.Y0(result)
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        return Aa.y_2.a
    }

    /**
     * Each instance starts at label 0, so invoke always runs from the first step.
     */
    override fun create(value: Any?, completion: Ea.d_2): Ea.d_2 {
        return StopSessionCoroutine(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Ya.C_2, p2 as Ea.d_2) as StopSessionCoroutine).invokeSuspend(Aa.y_2.a)
    }
}
