// Stands in for Compose animation's vectorized spring: one scalar spring per component, each settling within its
// own visibility threshold.
package physics

import animation.ValueVector
import app.core.SpringForce

class VectorSpringForce(val dampingRatio: Float, val stiffness: Float, val threshold: ValueVector) {
    fun component(index: Int): SpringForce = SpringForce(dampingRatio, stiffness, threshold.get(index))
}
