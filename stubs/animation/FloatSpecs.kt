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

/** An AnimationVector of any size, with values settable by component. */
class ValueVector(vararg values: Float) : VectorValues {
    val values = values.copyOf()
    override fun size(): Int = values.size
    override fun get(index: Int): Float = values[index]
}

/** VectorizedAnimationSpec: how a vector moves from its initial value to its target (times in ms). */
interface VectorAnimationSpec {
    /**
     * Compose's VectorizedAnimationSpec works in nanoseconds (getDurationNanos,
     * getValueFromNanos), while these take milliseconds.
     */
    fun getDuration(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long
    fun getValueAtTime(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
    fun getVelocityAtTime(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
    fun computeVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector
}
