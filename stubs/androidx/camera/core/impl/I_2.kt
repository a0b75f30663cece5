// Stands in for CameraX's capture callback (obfuscated impl.I_2): told of a capture or image request.
package androidx.camera.core.impl

fun interface I_2 {
    fun c(request: Any)
}
