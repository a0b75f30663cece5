// Stands in for GoogleApiAvailability; only its default instance is kept.
package api

class AvailabilityChecker private constructor() {
    companion object {
        @JvmField val DEFAULT = AvailabilityChecker()
    }
}
