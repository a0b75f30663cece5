package app.hosting

import app.shim.ShimHost

/** Works through [host]. */
class HostAdapter(val host: ShimHost)
