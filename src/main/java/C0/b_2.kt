package C0

/** Back actions: kind 12 clears focus and then goes back (K7.i); kind 18 clears focus and then cancels (A9.b_2). */
class b_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 12) {
            (second as D0.k_2).b(false, true)
            (first as K7.i).onBack()
        } else {
            (first as D0.k_2).b(false, true)
            (second as A9.b_2).onCancel()
        }
    }
}
