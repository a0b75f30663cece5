// Stands in for Compose UI geometry's Size(width, height) packing.
package helpers

object ResultHelper {
    fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
