package app.shim

/** What hosts the shim's work. */
interface ShimHost
