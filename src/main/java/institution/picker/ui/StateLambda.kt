/*
 * Four one-argument functions selected by kind. Two return an updated InstitutionPickerState
 * through copy, and the other two build or apply values of short-named types. Each companion
 * instance fixes one kind.
 */
package institution.picker.ui

import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState
import kotlin.jvm.internal.Lambda
import model.InstitutionPayload

class StateLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Ignores p1 and returns a new b0.c_2 built with 2.
            0 -> b0.c_2(2)
            1 -> {
                // p1 must be an a1.j_2. The call's result is discarded and Unit is returned.
                a1.s_2.a(p1 as a1.j_2)
                Unit
            }
            2 -> {
                val state = p1 as InstitutionPickerState
                // Sets the second field to false and the fourth to Success wrapping a default
                // InstitutionPayload; the other three fields are carried over.
                state.copy(state.component1(), false, state.component3(), Success(InstitutionPayload()), state.component5())
            }
            else -> {
                val state = p1 as InstitutionPickerState
                // Only the second field changes, set to true, while the payload is kept. Kind 2
                // sets that field to false and replaces the payload.
                state.copy(state.component1(), true, state.component3(), state.component4(), state.component5())
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_HEADER = StateLambda(1, 0)

        @JvmField
        val SEMANTICS_BLOCK = StateLambda(1, 1)

        @JvmField
        val SET_STATE_WITH_LOGO = StateLambda(1, 2)

        @JvmField
        val SET_STATE_LOADING = StateLambda(1, 3)
    }
}
