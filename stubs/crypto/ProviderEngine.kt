// Stands in for Tink's EngineFactory policies: a factory that builds an engine (Cipher, Mac...) by algorithm,
// from a chosen JCE provider.
package crypto

import java.security.GeneralSecurityException
import java.security.Provider

/** Builds the engine for an algorithm from the provider its policy prefers. */
interface ProviderBackedFactory {
    @Throws(GeneralSecurityException::class)
    fun createWithProvider(algorithm: String): Any?
}

/** Builds the engine for an algorithm from a given provider. */
interface ProviderEngineSource {
    @Throws(GeneralSecurityException::class)
    fun create(algorithm: String?, provider: Provider?): Any?
}

/** The engine factory under another name: the same as [ProviderEngineSource]. */
typealias EngineCreator = ProviderEngineSource

/** Tink's EngineWrapper: the engine for a transformation, from the preferred provider. */
interface EngineProvider {
    @Throws(GeneralSecurityException::class)
    fun getCipherInstance(transformation: String): Any? = getEngine(transformation)

    /** The same under the name the CameraX/Tink holder overrides; each implementer overrides one of the two. */
    @Throws(GeneralSecurityException::class)
    fun getEngine(str: String?): Any? = getCipherInstance(str!!)
}
