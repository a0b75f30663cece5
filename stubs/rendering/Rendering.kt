// Stands in for CameraX's OpenGL preview pipeline: the renderer (GlCoreRenderer), its GL surface manager
// (SurfaceManager), an output surface waiting to be used (SurfaceEntry) and the frame listener of an input texture.
package rendering

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface

open class GlCoreRenderer(val manager: SurfaceManager, val config: Any?, val frameHandler: Handler?) :
    SurfaceTexture.OnFrameAvailableListener {
    var frameCount = 0
    val surfaceMap: MutableMap<SurfaceEntry, Surface>? = LinkedHashMap()

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {}
}

open class SurfaceManager {
    var isActive = false
        private set
    var textureId = 0
    val surfaces: MutableMap<Surface, Any?>? = LinkedHashMap()

    fun setActive(active: Boolean) {
        isActive = active
    }

    /** Makes pending GL work happen; the texture id is ready after it. */
    open fun flush() {}

    companion object {
        @JvmField val PLACEHOLDER = Any()
    }
}

open class SurfaceEntry(val surface: Surface, val isReady: Boolean) {
    val lock: Any? = Any()
    var config: Any? = null
    var dispatchCallback: Any? = null
    var notified = false

    fun notifyReady() {
        notified = true
    }
}

class FrameListener(val renderer: GlCoreRenderer, val texture: SurfaceTexture, val surface: Surface)
