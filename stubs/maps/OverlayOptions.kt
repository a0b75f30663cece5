// Stands in for the Maps SDK's GroundOverlayOptions (as the google_maps Flutter plugin fills them) and its
// BitmapDescriptor.
package maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class ImageDescriptor

class OverlayOptions {
    var visible = true
    var transparency = 0.0f
    var anchorU = 0.5f
    var anchorV = 0.5f
    var clickable = false
    var zIndex = 0.0f
    var bearing = 0.0f
    var width = 0.0f
    var height = 0.0f
    var position: LatLng? = null
    var bounds: LatLngBounds? = null
    var image: ImageDescriptor? = null
}
