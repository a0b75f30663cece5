/*
 * Holds one shared local, LocalImageLoader, as a static Java field.
 */
package image

import loader.ImageLoader

object ImageLocals {
    /** The image loader logos load through; a new loader when none is provided. */
    @JvmField
    val LocalImageLoader = p0.l0 { ImageLoader() }
}
