package app.hosting

import app.shim.ShimHost

/** Holds the host to use, if any is preferred. */
class HostHolder(val preferredHost: ShimHost?)
