// Stands in for the google_maps Flutter plugin's Pigeon codec holder (G_2.d): messages pass as they are.
package io.flutter.plugins.googlemaps

object G_2 {
    @JvmField val d: Any = Any()
}
