// Stands in for CameraX's device quirks: the registry of the quirks that apply to this device, found by type.
package quirks

interface DeviceQuirk

class Quirks(private val all: List<Any>) {
    /** The quirk of type [type], or null when none applies. */
    fun find(type: Class<*>): Any? = all.firstOrNull(type::isInstance)

    /** The same lookup under the name the CameraX reader uses: `Quirks.devices.get(type)`. */
    fun get(type: Class<*>): Any? = find(type)

    companion object {
        @JvmStatic
        val devices: Quirks get() = QuirkRegistry.quirks
    }
}

object QuirkRegistry {
    /** No quirk applies on this device. */
    @JvmField
    val quirks = Quirks(emptyList())
}
