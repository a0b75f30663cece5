package app.registry

/** Marks what a registry holds. */
interface RegistryEntry
