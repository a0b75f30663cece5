/*
 * Shares one ProviderFactory each for ids 0, 1 and 2, which DordeVikComponent wraps in memoizing
 * providers.
 */
package dordevik.injection;

public abstract class ProviderIds {
    public static final ProviderFactory apiVersionFactory = new ProviderFactory(0);
    public static final ProviderFactory flagFactory = new ProviderFactory(1);
    public static final ProviderFactory formatFactory = new ProviderFactory(2);
}
