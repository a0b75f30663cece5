// Stands in for Compose animation's float specs: FloatAnimationSpec (FloatSpec), FloatSpringSpec (SpringFloatSpec),
// the per-component specs of a vector animation (FloatSpecs) and an AnimationVector (VectorValues).
package animation

interface FloatSpec

data class SpringFloatSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatSpec

/** The spec that animates component [index]. */
interface FloatSpecs {
    fun get(index: Int): FloatSpec
}

interface VectorValues {
    fun size(): Int
    fun get(index: Int): Float
}
