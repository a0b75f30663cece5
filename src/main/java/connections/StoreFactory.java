package connections;

public final class StoreFactory implements inject.Notifier {
    public StoreFactory() {}

    @Override
    public final Object get() {
        // No caching: every call yields a separate StoreHolder instance.
        return new StoreHolder();
    }
}
