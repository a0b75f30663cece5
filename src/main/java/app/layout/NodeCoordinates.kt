package app.layout

/** Compose's LayoutCoordinates. */
typealias NodeCoordinates = S0.s_2
