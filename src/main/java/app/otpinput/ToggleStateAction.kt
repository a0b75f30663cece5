/*
 * Runs one of twenty branches chosen by caseIndex on a single state holder. Most write a fixed
 * true, false or integer into state.value and return Unit; cases 12 to 15 build a result from it,
 * and 18 and the default return it cast.
 */
package app.otpinput

internal class ToggleStateAction(private val state: p0.Z_2<Any?>, private val caseIndex: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> Unit.also { state.value = true }
        1 -> Unit.also { state.value = false }
        2 -> Unit.also { state.value = true }
        3 -> Unit.also { state.value = false }
        4 -> Unit.also { state.value = true }
        5 -> Unit.also { state.value = 2131165472 }
        6 -> Unit.also { state.value = 2131165470 }
        7 -> Unit.also { state.value = 2131165470 }
        8 -> Unit.also { state.value = true }
        9 -> Unit.also { state.value = false }
        10 -> Unit.also { state.value = true }
        11 -> Unit.also { state.value = false }
        // True if it.d.c() is true, if g holds true, or if f is non-null and f.d() is true;
        // evaluation stops at the first true.
        12 -> (state.value as X.u0_2).let {
            it.d.c() || (it.g.value as Boolean) || (it.f?.d() ?: false)
        }
        13 -> a0.h_2(state.value as (Any?) -> Any?)
        14 -> b0.l(state.value as (Any?) -> Any?)
        // Calls the stored function and casts its result, throwing if state.value is not a () ->
        // Any?.
        15 -> (state.value as () -> Any?)() as c0.y_2
        16 -> Unit.also { state.value = true }
        17 -> Unit.also { state.value = false }
        18 -> state.value as List<*>
        else -> state.value as Boolean
    }
}
