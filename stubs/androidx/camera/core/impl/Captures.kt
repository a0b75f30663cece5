// Stands in for CameraX's CaptureConfig (y_2), with its JPEG rotation and quality options, and the
// unspecified frame-rate range of a stream (f_2.e).
package androidx.camera.core.impl

import android.util.Range

/** A capture's target surfaces (a), options (b), template (c), frame-rate range (d), tag (g) and the result to reprocess (h). */
class y_2(
    @JvmField val a: List<DeferrableSurface>,
    @JvmField val b: O_2,
    @JvmField val c: Int,
    @JvmField val d: Range<Int>,
    @JvmField val g: Any?,
    @JvmField val h: Result?,
) {
    /** CameraCaptureResult: the framework's capture result (l). */
    fun interface Result {
        fun l(): Any?
    }

    companion object {
        @JvmField
        val i = c_2("camerax.core.captureConfig.rotation", Int::class.javaObjectType, null)

        @JvmField
        val j = c_2("camerax.core.captureConfig.jpegQuality", Int::class.javaObjectType, null)
    }
}

object f_2 {
    @JvmField
    val e: Range<Int> = Range(0, 0)
}
