package app.hostconfig

import app.shim.ShimHost

/** Settings naming the host to use, if any is preferred. */
class HostSettings(val preferredHost: ShimHost?)
