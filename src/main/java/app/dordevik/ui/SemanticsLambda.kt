/*
 * Stateless singleton function that passes its one argument to s_2.a and returns Unit.
 */
package app.dordevik.ui

import a1.j_2
import a1.s_2

internal object SemanticsLambda : (j_2) -> Unit {
    override fun invoke(p1: j_2) {
        s_2.a(p1)
    }
}
