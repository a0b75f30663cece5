/*
 * Edge effect holding a pull total and a scale read once from the context at construction. Every
 * pull, absorb and release sets the total to zero before the platform EdgeEffect handling runs.
 */
package app.ui.runtime

import android.content.Context
import android.widget.EdgeEffect

class ScaledEdgeEffect(context: Context) : EdgeEffect(context) {
    var accumulatedPull = 0.0f
    val scale = (app.ui.compose.G_2.a(context)).a * 1.0f

    override fun onPull(deltaDistance: Float) {
        accumulatedPull = 0f
        super.onPull(deltaDistance)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        accumulatedPull = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onAbsorb(velocity: Int) {
        accumulatedPull = 0f
        super.onAbsorb(velocity)
    }

    override fun onRelease() {
        accumulatedPull = 0f
        super.onRelease()
    }
}
