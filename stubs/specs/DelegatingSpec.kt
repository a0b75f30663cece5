// Stands in for Compose animation's VectorizedFloatAnimationSpec: animates each component of a vector with a spring
// (a scalar one for all components, or a vectorized one with a spring per component).
package specs

import animation.ValueVector
import animation.VectorAnimationSpec
import app.core.SpringForce
import physics.VectorSpringForce

/**
 * Animates each component on its own spring (the vectorized spring's component, else the one
 * scalar spring); the duration is the slowest component's, and zero for an empty vector.
 */
class DelegatingSpec(val kind: Int, val spring: Any, val flag: Boolean) : VectorAnimationSpec {
    private fun springOf(index: Int): SpringForce = if (spring is VectorSpringForce) spring.component(index) else spring as SpringForce

    private fun map(initial: ValueVector, value: (Int) -> Float) = ValueVector(*FloatArray(initial.size(), value))

    override fun getDuration(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long =
        (0 until initialValue.size()).maxOfOrNull { springOf(it).durationMillis(initialValue.get(it), targetValue.get(it), initialVelocity.get(it)) } ?: 0L

    override fun getValueAtTime(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector) =
        map(initialValue) { springOf(it).valueAt(playTime, initialValue.get(it), targetValue.get(it), initialVelocity.get(it)) }

    override fun getVelocityAtTime(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector) =
        map(initialValue) { springOf(it).velocityAt(playTime, initialValue.get(it), targetValue.get(it), initialVelocity.get(it)) }

    override fun computeVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector) =
        getVelocityAtTime(getDuration(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}
