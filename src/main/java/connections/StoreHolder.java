package connections;

public final class StoreHolder {
    public final channels.Channel store;

    public StoreHolder() {
        // A new store is created in each holder's constructor.
        this.store = channels.Preconditions.create(0, 7, null);
    }
}
