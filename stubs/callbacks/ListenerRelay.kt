// Stands in for CameraX's merged listener lambdas (kind 4: an image-available listener that reports the wrapping
// reader instead of the wrapped one).
package callbacks

import androidx.camera.core.impl.I_2

class ListenerRelay(val kind: Int, val owner: Any, val listener: I_2?) : I_2 {
    override fun c(request: Any) {
        listener?.c(owner)
    }
}
