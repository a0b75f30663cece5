// Stands in for Material's ElevationOverlayProvider: whether the overlay is on.
package elevation

class ElevationOverlay(val enabled: Boolean)
