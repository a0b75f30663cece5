package authinput

/** A request to launch the authentication screen. */
open class LaunchRequest
