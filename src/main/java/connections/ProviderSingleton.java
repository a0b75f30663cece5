/*
 * Offers one shared Provider instance through INSTANCE.
 */
package connections;

public final class ProviderSingleton implements Provider {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
}
