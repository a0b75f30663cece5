// Stands in for Compose UI's pointer input records: PointerId (PointerIdentity), the last state kept of a pointer
// that is down (PointerState) and a PointerInputChange with its previous values (PointerChange).
package pointer

data class PointerIdentity(val value: Long)

class PointerState(val uptime: Long, val screenPosition: Long, val down: Boolean)

data class PointerChange(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousDown: Boolean,
    val type: Int,
    val historical: List<*>,
    val scrollDelta: Long,
)
