package app.registry

/** Where a registry's entries come from. */
open class RegistrySource
