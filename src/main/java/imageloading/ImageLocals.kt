/*
 * Re-exposes the same local as loader, so both names read one value.
 */
package imageloading

/** The image loader the composition uses: the same local as the institution picker's. */
object ImageLocals {
    @JvmField
    val loader = image.ImageLocals.LocalImageLoader
}
