// Stands in for the google_maps Flutter plugin's ground overlay sink (r_2): the setters a decoded overlay is
// written through.
package io.flutter.plugins.googlemaps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import maps.ImageDescriptor

interface r_2 {
    fun a(f: Float)
    fun b(f: Float)
    fun c(x: Float, f2: Float)
    fun e(building: LatLngBounds?)
    fun i(f: Float)
    fun l(clickable: Boolean)
    fun m(latLng: LatLng?, f1: Float?, f2: Float?)
    fun r(image: ImageDescriptor?)
    fun setVisible(visible: Boolean)
}
