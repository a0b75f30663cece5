// What fraud detection records of the device: app package and version, time zone, screen, platform.
package device

/**
 * Fields are public and mutable; the strings start empty, and versionName alone starts as null.
 */
class ClientInfo {
    @JvmField var packageName: String = ""
    @JvmField var versionName: String? = null
    @JvmField var timezone: String = ""
    @JvmField var screen: String = ""
    @JvmField var platform: String = ""
}
