// Stands in for CameraX camera2's Camera2ImplConfig.createCaptureRequestOption (obfuscated v.a_2.N):
// the option key that stands for a CaptureRequest.Key.
package v

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.c_2

object a_2 {
    @JvmStatic
    fun N(key: CaptureRequest.Key<*>): c_2 = c_2(C.g_2.CAPTURE_REQUEST_ID_STEM + key.name, Any::class.java, key)
}
