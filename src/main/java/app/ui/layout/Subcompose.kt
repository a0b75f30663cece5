/*
 * Declares the two hooks a SubcomposeLayout needs: a scope that composes a slot on demand, and a
 * policy that measures the slots.
 */
package app.ui.layout

/** Where a SubcomposeLayout composes its slots: subcompose composes [content] under [slotId] and gives what it measures. */
interface SubcomposeScope : S0.b0_2 {
    fun subcompose(slotId: Any, content: app.functions.BiCallback): List<S0.D_2>
}

/** Measures the slots of a SubcomposeLayout. */
fun interface MultiMeasurePolicy {
    /**
     * constraints arrive packed into a Long rather than as an object.
     */
    fun measure(scope: SubcomposeScope, measurables: List<*>, constraints: Long): Any
}
