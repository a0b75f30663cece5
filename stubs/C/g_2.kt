// Stands in for CameraX camera2's Camera2ImplConfig.Builder (obfuscated C.g_2): a builder over a
// mutable copy (b) of a config's capture-request options (those whose id has the capture-request stem).
package C

import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.c_2

class g_2 private constructor(@JvmField val b: M_2) {
    companion object {
        const val CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option."

        /** Builder.from(config). */
        @JvmStatic
        fun a(config: O_2): g_2 = g_2(M_2.h().also { copy ->
            for (option in config.f()) {
                if ((option as? c_2)?.a?.startsWith(CAPTURE_REQUEST_ID_STEM) == true) copy.o(option, config.e(option))
            }
        })
    }
}
