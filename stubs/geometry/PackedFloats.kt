// Stands in for Compose UI geometry's packed Offset and Size: two floats in one Long (first in the high half).
package geometry

object OffsetBits {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}

object SizeBits {
    fun width(packed: Long): Float = OffsetBits.x(packed)
    fun height(packed: Long): Float = OffsetBits.y(packed)
}
