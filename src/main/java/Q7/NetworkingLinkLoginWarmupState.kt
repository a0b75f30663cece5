package Q7

/** The networking link login warmup screen's state; only passed on. */
class NetworkingLinkLoginWarmupState
