/*
 * Two shared ProviderFactory instances, created once at class load with arguments 16 and 17.
 */
package app.config;

import dordevik.injection.ProviderFactory;

public abstract class Defaults {
    public static final ProviderFactory primaryLevel = new ProviderFactory(16);
    public static final ProviderFactory secondaryLevel = new ProviderFactory(17);
}
