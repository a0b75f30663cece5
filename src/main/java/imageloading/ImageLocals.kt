package imageloading

import loader.ImageLoader

/** The image loader the composition uses. */
object ImageLocals {
    @JvmField
    val loader = p0.l0 { ImageLoader() }
}
