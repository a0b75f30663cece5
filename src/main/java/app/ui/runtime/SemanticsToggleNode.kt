/*
 * Node that writes its toggled flag into a semantics receiver and registers an a1.a_2 entry built
 * from a null value and U7.c_2 over this node with code 6.
 */
package app.ui.runtime

class SemanticsToggleNode : A0.l(), U0.t0_2, D0.r_2 {
    var toggled = false

    override fun u(receiver: a1.j_2) {
        a1.p_2.k.a(receiver, a1.r_2.a[4], toggled)
        receiver.h(
            (a1.i.q),
            a1.a_2(
                (null),
                U7.c_2(
                    this,
                    6
                )
            )
        )
    }
}
