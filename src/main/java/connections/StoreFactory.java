/*
 * Dagger factory that builds a new StoreHolder on each get call.
 */
package connections;

public final class StoreFactory implements dagger.internal.Factory<Object> {
    public StoreFactory() {}

    @Override
    public final Object get() {
        // No caching, so every call gets its own channel.
        return new StoreHolder();
    }
}
