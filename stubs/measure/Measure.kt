// Compose's MeasureScope, Measurable and ContentScale values under the names ComposeLambda uses.
package measure

typealias MeasureScope = S0.H_2

typealias Measurable = S0.D_2

object ContentScales {
    @JvmField
    val fit = S0.i.b
}
