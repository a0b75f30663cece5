// Stands in for CameraX's ImageReaderProxy (obfuscated J_2): o() = getMaxImages.
package androidx.camera.core.impl

interface J_2 {
    /** How many images can be acquired at once. */
    fun o(): Int
}
