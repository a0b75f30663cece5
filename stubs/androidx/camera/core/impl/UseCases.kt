// Stands in for CameraX's SessionConfig (a0_2), its ValidatingBuilder (Z_2) and UseCaseAttachInfo (g0_2).
package androidx.camera.core.impl

class a0_2

class Z_2 {
    val configs = ArrayList<a0_2>()

    /** add. */
    fun a(config: a0_2) {
        // Only appended; CameraX merges and validates it.
        configs += config
    }
}

/** A use case's session config (a) and config (b); attached (c) and active (d). */
class g0_2(@JvmField val a: a0_2, @JvmField val b: i0_2) {
    @JvmField var c = false
    @JvmField var d = false
}
