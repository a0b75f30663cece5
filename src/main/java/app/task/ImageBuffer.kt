/*
 * Tracks an image reader with a lock, a count of images still out, and a released flag that
 * release sets.
 */
package app.task

import androidx.camera.core.impl.J_2

/** An image [reader] and how many of its images are out and not yet closed. */
class ImageBuffer(val reader: J_2) {
    val lock = Any()
    var outstandingImages = 0
    var released = false

    /** Gives the reader's images back. */
    fun release() {
        released = true
    }
}
