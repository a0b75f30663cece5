package app.density

/** The screen's pixel density and the user's font scale. */
data class DensityInfo(val density: Float, val fontScale: Float)
