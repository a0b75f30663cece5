/*
 * Index-bound lambda whose kind picks one operation: kind 0 sets a semantics label, kinds 1 to 4
 * call a method of S0.D_2 with index, and any other kind subtracts index from a.
 */
package app.otpinput

class LabelSemanticsAction(
    val index: Int,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val semantics = p0 as a1.j_2
                // For index 2 the label is OTP-2.
                a1.r_2.e(semantics, "OTP-${index.toString()}")
                return Unit
            }
            1 -> return (p0 as S0.D_2).b(index)
            2 -> return (p0 as S0.D_2).m(index)
            3 -> return (p0 as S0.D_2).O(index)
            4 -> return (p0 as S0.D_2).k(index)
            else -> return (p0 as b0.y_2).a - index
        }
    }
}
