// Stands in for CameraX's ImageReaderProxy (obfuscated J_2): o() = getMaxImages, f() = getImageFormat,
// p() = acquireNextImage, q() = setOnImageAvailableListener, h() = clearOnImageAvailableListener.
// A reader that only reports its capacity leaves the rest unsupported.
package androidx.camera.core.impl

import android.view.Surface
import camera.ImageFrame
import java.util.concurrent.Executor

interface J_2 {
    /** How many images can be acquired at once. */
    fun o(): Int

    fun acquireLatestImage(): ImageFrame? = throw UnsupportedOperationException()
    fun p(): ImageFrame? = throw UnsupportedOperationException()
    fun close(): Unit = throw UnsupportedOperationException()
    fun f(): Int = throw UnsupportedOperationException()
    fun getHeight(): Int = throw UnsupportedOperationException()
    fun getWidth(): Int = throw UnsupportedOperationException()
    fun getSurface(): Surface? = throw UnsupportedOperationException()
    fun h(): Unit = throw UnsupportedOperationException()
    fun q(listener: I_2?, executor: Executor?): Unit = throw UnsupportedOperationException()
}
