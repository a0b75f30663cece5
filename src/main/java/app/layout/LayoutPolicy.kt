package app.layout

/** A measure policy (the stand-in's nodes keep it as it is). */
typealias LayoutPolicy = Any
