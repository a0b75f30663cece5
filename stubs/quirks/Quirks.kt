// Stands in for CameraX's device quirks: the registry of the quirks that apply to this device, found by type.
package quirks

interface DeviceQuirk

class Quirks(private val all: List<Any>) {
    /** The quirk of type [type], or null when none applies. */
    fun find(type: Class<*>): Any? = all.firstOrNull(type::isInstance)
}

object QuirkRegistry {
    /** No quirk applies on this device. */
    @JvmField
    val quirks = Quirks(emptyList())
}
