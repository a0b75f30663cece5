// Stands in for CameraX camera2's Camera2ImplConfig.Builder (obfuscated C.g_2): a builder over a
// mutable copy (b) of a config's options.
package C

import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.O_2

class g_2 private constructor(@JvmField val b: M_2) {
    companion object {
        /** Builder.from(config). */
        @JvmStatic
        fun a(config: O_2): g_2 = g_2(M_2.h().also { copy -> config.f().forEach { copy.o(it, config.e(it)) } })
    }
}
