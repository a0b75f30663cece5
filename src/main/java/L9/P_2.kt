/*
 * A no-argument lambda that returns the stored state's current value on every call.
 */
package L9

/** Reads the value of [state]: the current item provider of a lazy layout. */
class P_2(private val state: p0.Z_2<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
