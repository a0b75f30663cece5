package app.session

import app.shim.ShimHost

/** The model working through [host]. */
class ModelAdapter(val host: ShimHost)
