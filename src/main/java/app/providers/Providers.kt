/*
 * Declares two provider types, each with an l0 whose default throws an error.
 */
package app.providers

import p0.l0

interface ProviderB

interface ProviderD

@JvmField
val providerBLocal = l0<ProviderB> { error("No ProviderB provided") }

@JvmField
val providerDLocal = l0<ProviderD> { error("No ProviderD provided") }
