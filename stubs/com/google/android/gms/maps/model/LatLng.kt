// Stands in for the Maps SDK's LatLng and LatLngBounds (values only).
package com.google.android.gms.maps.model

/**
 * Kept as given; Maps LatLng clamps latitude and wraps longitude.
 */
data class LatLng(val latitude: Double, val longitude: Double)

data class LatLngBounds(val southwest: LatLng, val northeast: LatLng)
