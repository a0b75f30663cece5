package A9

/** A flow that can be cancelled. */
fun interface b_2 {
    fun onCancel()
}
