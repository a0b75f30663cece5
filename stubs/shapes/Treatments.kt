// Stands in for Material's MaterialShapeDrawable (its state's elevation overlay and parent
// elevation) and the rounded and cut corner treatments.
package shapes

class ElevatedShapeDrawable {
    class DrawableState {
        var elevationOverlay: elevation.ElevationOverlay? = null
        var parentElevation = 0f
    }

    val drawableState = DrawableState()

    /** How often the Z (shadow) was updated. */
    var zUpdates = 0
        private set

    /**
     * Only counts; MaterialShapeDrawable's updateZ recomputes the shadow and redraws.
     */
    fun updateZ() {
        zUpdates++
    }
}

class RoundedTreatment : android.support.v4.media.session.a_2()

class CutTreatment : android.support.v4.media.session.a_2()
